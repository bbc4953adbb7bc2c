/*
 * Holds a user's advertisements as a list of Data entries, each describing one listing. A listing
 * carries category and city ids with names, price details, contact numbers, images, several flags
 * and a status. Gson fills Data's private fields from snake_case keys. The outer list and the
 * Images type instead take their values through constructors into final fields. Callers read
 * everything through getters, and nothing in the file changes an entry after it is built.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserAdvertise implements Serializable {

    /**
     * Null, not an empty list, when the response has no "data" key.
     */
    @SerializedName("data")
    private final List<Data> data;

    public UserAdvertise(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Pairs a final id with a path; Data's images list is declared with MarketView.Images, so JSON
     * array items bind to that class rather than to this one.
     */
    public static class Images implements Serializable {

        @SerializedName("id")
        private final int id;

        @SerializedName("path")
        private final String path;

        public Images(int id, String path) {
            this.id = id;
            this.path = path;
        }

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }
    }

    public static class Data implements Serializable {

        /**
         * A string, unlike price below, so it keeps whatever text the server sent, numeric or not.
         */
        @SerializedName("accelerate_price")
        private String acceleratePrice;

        @SerializedName("brand")
        private String brand;

        @SerializedName("category_id")
        private int categoryId;

        @SerializedName("category_name")
        private String categoryName;

        @SerializedName("city_id")
        private int cityId;

        @SerializedName("city_name")
        private String cityName;

        @SerializedName("date")
        private String date;

        @SerializedName("description")
        private String description;

        @SerializedName("exchange_installment_desc")
        private String exchangeInstallmentDesc;

        /**
         * These three flags are strings rather than booleans, so callers compare their text; a
         * JSON true arrives as the text "true".
         */
        @SerializedName("has_discount")
        private String hasDiscount;

        @SerializedName("has_exchange")
        private String hasExchange;

        @SerializedName("has_installment")
        private String hasInstallment;

        @SerializedName("id")
        private int id;

        @SerializedName("images")
        private List<MarketView.Images> images;

        /**
         * Field and getter are both named isAccelerate while the JSON key is is_accelerate; an
         * absent key reads as false.
         */
        @SerializedName("is_accelerate")
        private boolean isAccelerate;

        @SerializedName("link")
        private String link;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("neighbourhood")
        private String neighbourhood;

        @SerializedName("phone")
        private String phone;

        /**
         * A boxed Long, so a missing or null price stays null, and unboxing it, for example in a
         * long comparison, throws NullPointerException.
         */
        @SerializedName("price")
        private Long price;

        @SerializedName("price_type")
        private String priceType;

        @SerializedName("product_type")
        private String productType;

        /**
         * A string here, unlike the boolean status of the response wrappers, so callers match it
         * by text.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("status_reason")
        private String statusReason;

        @SerializedName("title")
        private String title;

        @SerializedName("type")
        private String type;

        public String getAcceleratePrice() {
            return acceleratePrice;
        }

        public String getBrand() {
            return brand;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getExchangeInstallmentDesc() {
            return exchangeInstallmentDesc;
        }

        public String getHasDiscount() {
            return hasDiscount;
        }

        public String getHasExchange() {
            return hasExchange;
        }

        public String getHasInstallment() {
            return hasInstallment;
        }

        public int getId() {
            return id;
        }

        public List<MarketView.Images> getImages() {
            return images;
        }

        public boolean isAccelerate() {
            return isAccelerate;
        }

        public String getLink() {
            return link;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNeighbourhood() {
            return neighbourhood;
        }

        public String getPhone() {
            return phone;
        }

        public Long getPrice() {
            return price;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getProductType() {
            return productType;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusReason() {
            return statusReason;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
