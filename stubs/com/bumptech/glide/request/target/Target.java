// Stand-in for Glide's Target: where a loaded resource goes (here, an ImageView).
package com.bumptech.glide.request.target;

public interface Target<R> {
    void onResourceReady(R resource);
}
