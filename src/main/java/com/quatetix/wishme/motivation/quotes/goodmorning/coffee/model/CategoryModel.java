/*
 * Gson envelope for the category list: a status flag plus data, which stays null when the response
 * has no data key.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CategoryModel  {
    @SerializedName("status")
    @Expose
    public boolean status;


    @SerializedName("data")
    @Expose
    public List<CategoryData> data = null;



}
