/*
 * Immutable model of a list of marketplace items. Each item has its company, category, pricing,
 * moderation status, favourite and boost flags, images, contact number and view count. The outer
 * object wraps the "data" array, each element maps to Data, and each Data holds its own list of
 * Images. Every field is final and set once, either by the constructors or by Gson, which writes
 * final fields by reflection when parsing. There are no setters, so changing a value means
 * building a new instance.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketView implements Serializable {

    @SerializedName("data")
    private final List<Data> data;

    /**
     * Keeps the given list reference as is, so later changes to that list show through getData().
     */
    public MarketView(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }


    /**
     * Data and Images have no no-argument constructor, so Gson allocates them without running a
     * constructor and sets the fields directly. The constructors matter only for code that builds
     * items by hand.
     */
    public static class Data implements Serializable {

        @SerializedName("id")
        private final int id;
        @SerializedName("name")
        private final String name;
        @SerializedName("company")
        private final String company;
        /**
         * companyId is an int while categoryId is a String, so the two ids are handled
         * differently; a non-numeric company_id makes the parse fail.
         */
        @SerializedName("company_id")
        private final int companyId;
        @SerializedName("category_id")
        private final String categoryId;
        @SerializedName("category_name")
        private final String categoryName;
        @SerializedName("description")
        private final String description;
        /**
         * priceType is stored beside price and is not interpreted here. Both price and
         * acceleratePrice remain the strings received.
         */
        @SerializedName("price_type")
        private final String priceType;
        @SerializedName("price")
        private final String price;
        @SerializedName("status")
        private final String status;
        /**
         * statusReason accompanies the string status and stays null when the JSON gives none.
         */
        @SerializedName("status_reason")
        private final String statusReason;
        /**
         * The JSON key is literally "isFavourite", and the accessor is isFavourite().
         */
        @SerializedName("isFavourite")
        private final boolean isFavourite;
        @SerializedName("images")
        private final List<Images> images;
        @SerializedName("accelerate_price")
        private final String acceleratePrice;
        @SerializedName("is_accelerate")
        private final boolean isAccelerate;
        @SerializedName("date")
        private final String date;
        @SerializedName("mobile")
        private final String mobile;
        @SerializedName("view_count")
        private final int viewCount;

        /**
         * Takes eighteen positional arguments, with several Strings next to each other (price,
         * status, statusReason). Swapping two of them still compiles but stores the values in the
         * wrong fields, so call sites must keep this exact order.
         */
        public Data(int id, String name, String company, int companyId, String categoryId, String categoryName, String description, String priceType, String price, String status, String statusReason, boolean isFavourite, List<Images> images, String acceleratePrice, boolean isAccelerate, String date, String mobile, int viewCount) {
            this.id = id;
            this.name = name;
            this.company = company;
            this.companyId = companyId;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.description = description;
            this.priceType = priceType;
            this.price = price;
            this.status = status;
            this.statusReason = statusReason;
            this.isFavourite = isFavourite;
            this.images = images;
            this.acceleratePrice = acceleratePrice;
            this.isAccelerate = isAccelerate;
            this.date = date;
            this.mobile = mobile;
            this.viewCount = viewCount;
        }

        public String getAcceleratePrice() {
            return acceleratePrice;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCompany() {
            return company;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so the final modifier does not stop callers from
         * changing its contents.
         */
        public List<Images> getImages() {
            return images;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusReason() {
            return statusReason;
        }

        public int getViewCount() {
            return viewCount;
        }

        public boolean isAccelerate() {
            return isAccelerate;
        }

        public boolean isFavourite() {
            return isFavourite;
        }
    }

    /**
     * One image of an item, filled from the "images" array: a numeric id and a path string.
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


}
