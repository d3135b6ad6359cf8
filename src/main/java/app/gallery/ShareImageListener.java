/*
 * Shares the image already displayed in an ImageAdapter row without downloading it again. It takes
 * the bitmap from the holder's photo view, inserts it into MediaStore images, and sends the
 * returned content URI with ACTION_SEND. Failures end in a toast rather than a crash.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

// Shares the row's image: kind 0 through a chooser, any other kind straight to WhatsApp.
public final class ShareImageListener implements View.OnClickListener {
    public final int kind;
    public final ImageAdapter adapter;
    public final ImageHolder holder;

    public ShareImageListener(ImageAdapter adapter, ImageHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Context context = adapter.context;
                try {
                    // If the drawable is null or not a BitmapDrawable, this line throws, and the
                    // catch shows the not-ready toast.
                    Bitmap bitmap = ((BitmapDrawable) holder.photo.getDrawable()).getBitmap();
                    if (bitmap != null) {
                        // insertImage adds a new MediaStore entry on every share, titled "IMG_"
                        // plus the current Date's string. If it returns null, Uri.parse throws and
                        // the catch handles it.
                        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null));
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } else {
                        Toast.makeText(context, "Image is not ready!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    Toast.makeText(context, "Image is not ready!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Context context = adapter.context;
                try {
                    Bitmap bitmap = ((BitmapDrawable) holder.photo.getDrawable()).getBitmap();
                    Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null));
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    // Setting the package sends the intent straight to WhatsApp. If WhatsApp is
                    // absent, the inner catch shows its own toast instead of the outer one.
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    whatsappIntent.setType("image/jpeg");
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        context.startActivity(whatsappIntent);
                    } catch (ActivityNotFoundException notInstalled) {
                        Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {
                    Toast.makeText(context, "Image is not ready!.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
