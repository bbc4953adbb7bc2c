/*
 * Decoded response of a paged payment report: a list of Res rows, pagination data under the
 * "pagination" key, a message and a status flag, each filled by Gson from the key in its
 * @SerializedName.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentReport implements Serializable {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The JSON key is "pagination" while the field and getter say paginateList; renaming the field
     * is harmless, but changing the annotation text breaks binding.
     */
    @SerializedName("pagination")
    private PaginateList paginateList;

    @SerializedName("res")
    private List<Res> res;

    @SerializedName("status")
    private boolean status;

    public String getMessage() {
        return message;
    }

    public PaginateList getPaginateList() {
        return paginateList;
    }

    public List<Res> getRes() {
        return res;
    }

    public boolean isStatus() {
        return status;
    }

    public static class Res implements Serializable {
        @SerializedName("date")
        private String date;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("name")
        private String name;

        @SerializedName("operator")
        private String operator;

        @SerializedName("price")
        private String price;

        @Expose
        @SerializedName("user_credit")
        private String userCredit;

        public String getDate() {
            return date;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOperator() {
            return operator;
        }

        public String getPrice() {
            return price;
        }

        public String getUserCredit() {
            return userCredit;
        }
    }
}
