// Stand-in for Glide's FitCenter: scales the bitmap to fit inside the view, keeping its aspect ratio.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public final class FitCenter implements Transformation<Bitmap> {
    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        float scale = Math.min((float) outWidth / resource.getWidth(), (float) outHeight / resource.getHeight());
        int width = Math.max(1, Math.round(resource.getWidth() * scale));
        int height = Math.max(1, Math.round(resource.getHeight() * scale));
        return Bitmap.createScaledBitmap(resource, width, height, true);
    }
}
