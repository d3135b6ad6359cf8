// Stand-in for Glide's RequestManager: starts image requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(context, url);
    }

    /** Called under its obfuscated name; its real meaning is unknown, so it is a request with no model. */
    public RequestBuilder<Drawable> j() {
        return new RequestBuilder<>(context, null);
    }
}
