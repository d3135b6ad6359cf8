/*
 * Plain holder for an image name, type and language, with no Gson annotations. The fields are
 * package-private, so code in the same package can read them directly.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model;

import androidx.annotation.Keep;

@Keep
public class ImageDataModel {

    String image;

    String image_type;

    String image_language;

    /**
     * Leaves all three fields null until the setters run.
     */
    public ImageDataModel() {
    }

    /**
     * Stores the arguments in order: image, then type, then language.
     */
    public ImageDataModel(String image, String image_type, String image_language) {
        this.image = image;
        this.image_type = image_type;
        this.image_language = image_language;
    }

    public String getImage() {
        return image;
    }

    public String getImage_language() {
        return image_language;
    }

    public String getImage_type() {
        return image_type;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public void setImage_language(String image_language) {
        this.image_language = image_language;
    }

    public void setImage_type(String image_type) {
        this.image_type = image_type;
    }
}
