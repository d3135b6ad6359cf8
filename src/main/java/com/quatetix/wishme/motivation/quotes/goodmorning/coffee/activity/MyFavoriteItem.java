/*
 * Holds one favourite image record: an id, the image URL, a category name and id, and tags. @Keep
 * keeps the class and its members from being removed or renamed by code shrinking.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import androidx.annotation.Keep;

@Keep
public class MyFavoriteItem {
    private String id;
    private String imageURL;
    private String catName;
    private String catID;
    private String tags;

    /**
     * The no-argument constructor and the setters let code that builds objects by reflection
     * create an instance and fill it field by field.
     */
    public MyFavoriteItem() {
    }

    public MyFavoriteItem(String id, String imageURL, String catName, String catID, String tags) {
        this.id = id;
        this.imageURL = imageURL;
        this.catName = catName;
        this.catID = catID;
        this.tags = tags;
    }

    public String getCatID() {
        return catID;
    }

    public String getCatName() {
        return catName;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getTags() {
        return tags;
    }

    public void setCatID(String catID) {
        this.catID = catID;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
