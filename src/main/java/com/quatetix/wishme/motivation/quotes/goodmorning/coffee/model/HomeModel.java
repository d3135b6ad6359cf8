/*
 * Gson envelope for a home page: the status flag, the server's total_count and the item list,
 * which is null until Gson fills it.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HomeModel {


    @SerializedName("status")
    @Expose
    public boolean status;


    @SerializedName("total_count")
    @Expose
    public int totalCount;


    @SerializedName("data")
    @Expose
    public List<HomeDatum> data = null;
}
