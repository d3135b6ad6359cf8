// Stand-in for the Glide Transformation that the favourites grid applies after fitCenter();
// which library transformation it was is not known, so it hands the bitmap on unchanged.
package support;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public final class ImageTransform implements Transformation<Bitmap> {
    @Override
    public Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        return resource;
    }
}
