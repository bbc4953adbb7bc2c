/*
 * Gson maps the status and data keys onto these fields. data holds the top-level Data entries,
 * each with an id, name, logo and a childes_one list of ChildesOne. Each ChildesOne has a
 * childes_two list of ChildesTwo leaves. None of the classes has setters, so their values come
 * only from deserialization.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The category tree in three levels: Data, ChildesOne and ChildesTwo. Each level goes into a
 * Bundle, so each is Serializable.
 */
public class Category implements Serializable {

    /**
     * Gson sets this from the status key; if the key is absent it stays false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<Data> data;

    public boolean isStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("logo")
        private String logo;
        /**
         * When childes_one is absent this is null rather than an empty list, so check it before
         * iterating.
         */
        @SerializedName("childes_one")
        private List<ChildesOne> childesOne;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public List<ChildesOne> getChildesOne() {
            return childesOne;
        }
    }

    public static class ChildesOne implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("logo")
        private String logo;
        /**
         * When childes_two is absent this is null rather than an empty list.
         */
        @SerializedName("childes_two")
        private List<ChildesTwo> childesTwo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public List<ChildesTwo> getChildesTwo() {
            return childesTwo;
        }
    }

    /**
     * Leaf level: it has an id, name and logo but no child list.
     */
    public static class ChildesTwo implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("logo")
        private String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
