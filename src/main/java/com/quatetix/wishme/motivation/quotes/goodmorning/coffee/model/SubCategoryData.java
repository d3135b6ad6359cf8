/*
 * Gson model for one subcategory item. It has the same fields as HomeDatum except the favourite
 * flag and the subcategory image.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SubCategoryData {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("category")
    @Expose
    public String category;


    @SerializedName("subcategory")
    @Expose
    public String subcategory;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("image_status")
    @Expose
    public int imageStatus;

    @SerializedName("imagetype")
    @Expose
    public String imagetype;

    /**
     * Thumbnail URL: the base from content.url or its default, then admin-panel/thumbs/ and the
     * raw name. getfullImage uses admin-panel/images/ with the same name.
     */
    public String getImage() {
        return System.getProperty("content.url", "https://content.example/") + "admin-panel/thumbs/" + image;
    }

    public String getfullImage(){
        return System.getProperty("content.url", "https://content.example/") + "admin-panel/images/"+image;
    }
}
