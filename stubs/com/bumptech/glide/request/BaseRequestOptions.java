// Stand-in for Glide's BaseRequestOptions: the options the app sets on a request
// (the bitmap transformations, applied in order to the decoded image).
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    /** Called under its obfuscated name; its real meaning is unknown, so it passes the options on. */
    public T h() {
        return self();
    }

    public T fitCenter() {
        return transform(new FitCenter());
    }

    public T transform(Transformation<Bitmap> transformation) {
        transformations.add(transformation);
        return self();
    }

    public T apply(BaseRequestOptions<?> options) {
        transformations.addAll(options.transformations);
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
