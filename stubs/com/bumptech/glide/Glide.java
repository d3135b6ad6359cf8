// Stand-in for Glide (com.bumptech.glide, not served): the entry point the app calls as
// Glide.with(context); image loads go through RequestManager and RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
