/*
 * Immutable value holding a title plus int color and image values, all fixed by the constructor
 * and read through getters; unlike its neighbours it has no Gson annotations and is not
 * Serializable.
 */
package net.evtaria.ikiff.model;

public class Service {
    private final String mTitle;
    private final int mColor;
    private final int mImage;

    public Service(String mTitle, int mColor, int mImage) {
        this.mTitle = mTitle;
        this.mColor = mColor;
        this.mImage = mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getmColor() {
        return mColor;
    }

    public int getmImage() {
        return mImage;
    }
}
