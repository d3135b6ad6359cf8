// Stand-in for Glide's RequestOptions: options built apart from a request.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    private static RequestOptions centerCropOptions;

    /** Options that center-crop the image to the view; built once and shared. */
    public static synchronized RequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new RequestOptions().transform(new CenterCrop());
        }
        return centerCropOptions;
    }
}
