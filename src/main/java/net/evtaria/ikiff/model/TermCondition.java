/*
 * Gson maps the data array to Data entries, each holding one term_condition string; data stays
 * null if the key is absent.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The terms and conditions, one text per entry.
 */
public class TermCondition implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("term_condition")
        private String termCondition;

        public String getTermCondition() {
            return termCondition;
        }
    }
}
