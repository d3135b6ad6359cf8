package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model;

import androidx.annotation.Keep;

/**
 * One image of a category's list from index.php. image is the full URL the server sends.
 */
@Keep
public class CategoryListModel {
    public String image;

    public String getImage() {
        return image;
    }
}
