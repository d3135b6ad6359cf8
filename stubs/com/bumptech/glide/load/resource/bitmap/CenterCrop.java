// Stand-in for Glide's CenterCrop: scales the bitmap to fill the view and crops the middle.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Unlike Glide, it always makes new bitmaps, even when the size already matches.
 */
public final class CenterCrop implements Transformation<Bitmap> {
    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        float scale = Math.max((float) outWidth / resource.getWidth(), (float) outHeight / resource.getHeight());
        int width = Math.max(outWidth, Math.round(resource.getWidth() * scale));
        int height = Math.max(outHeight, Math.round(resource.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(resource, width, height, true);
        return Bitmap.createBitmap(scaled, (width - outWidth) / 2, (height - outHeight) / 2, outWidth, outHeight);
    }
}
