/*
 * Declares the app's HTTP endpoints as a Retrofit service: Retrofit generates the implementation,
 * and each method returns a Call that sends nothing until executed or enqueued. Each response body
 * arrives as an untyped Gson JsonObject for the caller to parse. Relative paths resolve against
 * the base URL of the Retrofit instance that creates the service.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Fields go in a form-encoded POST body, not the URL; page is an int here, while the GET
     * endpoints below take page as a String.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<JsonObject> getData(
            @Field("category") String categoryName,
            @Field("language") String langCode,
            @Field("type") String type,
            @Field("page") int pageCount
    );

    @GET("upload-images/api/getcategoryby")
    Call<JsonObject> getAllCategory(
            @Query("type") String type,
            @Query("weekly") String weekly
    );

    @GET("upload-images/api/getsubcategory")
    Call<JsonObject> getSubCategory(
            @Query("category_name") String categoryName,
            @Query("image_type") String imageType
    );

    /**
     * Filters by category, subcategory and image type at once; Retrofit leaves out any query
     * parameter whose value is null.
     */
    @GET("upload-images/api/searchbyAll")
    Call<JsonObject> subcategoryToData(
            @Query("category") String category,
            @Query("subcategory") String subcategory,
            @Query("imagetype") String imageType,
            @Query("page") String pageCount
    );

    @GET("upload-images/api/get10imagesbycat")
    Call<JsonObject> get10ImagesByCat(
            @Query("category") String categoryName
    );
    @GET("upload-images/api/getimagesbycat")
    Call<JsonObject> getImagesByCat(
            @Query("category") String categoryName,
            @Query("page") String pageCount
    );

    @GET("upload-images/api/searchbyimagetype")
    Call<JsonObject> searchByImageType(
            @Query("category") String categoryName,
            @Query("imagetype") String imageType,
            @Query("page") String pageCount
    );

    @GET("upload-images/api/getallcategorypage")
    Call<JsonObject> getCategoryByPage(
            @Query("type") String type,
            @Query("weekly") String weekly,
            @Query("page") String pageCount
    );


}
