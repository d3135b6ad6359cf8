/*
 * Gson model for one home feed item. The three URL getters join the content.url base, or its
 * default, to one of three server folders.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class HomeDatum {

    @SerializedName("id")
    @Expose
    public int id;


    public boolean isFavourite;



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

    @SerializedName("subcategory_image")
    @Expose
    public String subcategory_image;

    /**
     * The same image name feeds getImage and getfullImage. "a.jpg" maps to
     * admin-panel/thumbs/a.jpg here and to admin-panel/images/a.jpg there.
     */
    public String getImage() {
        return System.getProperty("content.url", "https://content.example/") + "admin-panel/thumbs/" + image;
    }

    public String getImagetype() {
        return imagetype;
    }

    /**
     * Uses subcategory_image, not image, under the category folder that CategoryData also uses.
     */
    public String getSubcategoryImage(){
        return System.getProperty("content.url", "https://content.example/") + "admin-panel/category/"+subcategory_image;
    }

    public String getfullImage(){
        return System.getProperty("content.url", "https://content.example/") + "admin-panel/images/"+image;
    }

}
