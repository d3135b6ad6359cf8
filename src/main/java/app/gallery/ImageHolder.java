/*
 * Holds a photo_row's image and its three buttons, which ImageAdapter assigns. ShareImageListener
 * reads the photo's drawable to get the bitmap it shares.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView photo;
    public ImageButton shareButton;
    public ImageButton actionButton;
    public ImageButton whatsappButton;

    public ImageHolder(View rowView) {
        super(rowView);
    }
}
