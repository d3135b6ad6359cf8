// Stand-in for Glide's RequestOptions: options built apart from a request.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    /** Options that center-crop the image to the view. */
    public static RequestOptions centerCropTransform() {
        return new RequestOptions().transform(new CenterCrop());
    }
}
