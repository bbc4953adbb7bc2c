/*
 * Holds a list of slide entries, each with an id, a link, a title and an image path. All fields
 * are final and set through constructors, yet Gson can still fill them from the "data" array
 * because it writes fields by reflection.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SliderImageService implements Serializable {

    @SerializedName("data")
    private final List<Data> data;

    public SliderImageService(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private final int id;

        @SerializedName("link")
        private final String link;

        /**
         * The JSON key "title" lands in name and "img" below lands in logo; getName and getLogo
         * read them back.
         */
        @SerializedName("title")
        private final String name;

        @SerializedName("img")
        private final String logo;

        public Data(int id, String link, String name, String logo) {
            this.id = id;
            this.link = link;
            this.name = name;
            this.logo = logo;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
