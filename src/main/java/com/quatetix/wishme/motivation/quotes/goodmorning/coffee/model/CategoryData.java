/*
 * Gson model for one category row; @Keep stops field names from being renamed by shrinking.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CategoryData {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("weekly")
    @Expose
    private String weekly;

    @SerializedName("type")
    @Expose
    private String type;

    public String getImage() {
        return System.getProperty("content.url", "https://content.example/") + "admin-panel/category/" +image;
    }



    /**
     * Case-sensitive check: only "yes" is true, while "Yes" or null give false.
     */
    public boolean isWeekly() {
        if (weekly == null) {
            return false;
        }
        return weekly.equals("yes");
    }

}
