/*
 * Holds a page number and a page size under the keys "page" and "per_page". The fields are public
 * and also readable through getters, and both default to 0 when unset.
 */
package net.evtaria.ikiff.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaginateList implements Serializable {
    @SerializedName("page")
    public int page;
    @SerializedName("per_page")
    public int per_page;

    public int getPage() {
        return page;
    }

    public int getPer_page() {
        return per_page;
    }
}
