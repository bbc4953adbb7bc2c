package net.evtaria.ikiff.model;

import java.io.Serializable;

/**
 * One slider page, filled by hand. A list of them goes into a Bundle, so it is Serializable.
 */
public class SliderItem implements Serializable {
    private String imageUrl;
    private String description;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
