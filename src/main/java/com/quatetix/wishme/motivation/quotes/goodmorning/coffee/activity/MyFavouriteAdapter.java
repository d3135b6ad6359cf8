/*
 * Binds favourite image records to grid rows. Each row has actions to open, download, share or
 * remove the image. onBindViewHolder loads the image and attaches listeners, and each listener
 * calls one of the private actions. removeFavorite edits both the stored favourites and the
 * in-memory list. openFullImage may show an interstitial first, and it then copies every favourite
 * URL into MainActivity.imagesList before it starts FullImageActivity. The public static methods
 * forward to the private actions with an explicit adapter.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import app.gallery.FavoriteClickListener;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.bumptech.glide.request.BaseRequestOptions;

import support.ImageTransform;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class MyFavouriteAdapter extends RecyclerView.Adapter<MyFavouriteAdapter.ImageViewHolder> {

    private Context context;
    private List<MyFavoriteItem> favoriteItemList;

    /**
     * These static forwarders let classes outside this one reach the private actions by passing
     * the adapter in as a parameter.
     */
    public static void shareImage(
            MyFavouriteAdapter adapter, MyFavouriteAdapter.ImageViewHolder holder, View v
    ) {
        adapter.shareImage(holder, v);
    }

    public static void downloadImage(MyFavouriteAdapter adapter, MyFavoriteItem item, View v) {
        adapter.downloadImage(item, v);
    }

    public static void openFullImage(MyFavouriteAdapter adapter, MyFavoriteItem item, View v) {
        adapter.openFullImage(item, v);
    }

    public static void removeFavorite(MyFavouriteAdapter adapter, MyFavoriteItem item, int position, View v) {
        adapter.removeFavorite(item, position, v);
    }

    // constructor
    public MyFavouriteAdapter(Context context, List<MyFavoriteItem> favoriteItemList) {
        this.context = context;
        this.favoriteItemList = favoriteItemList;
    }

    // functions to show data on UI
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

        // Each bound row captures this position and this item in its listeners, so the position
        // stays correct only until the list changes and the rows are bound again.
        MyFavoriteItem myFavoriteItem = favoriteItemList.get(position);

        BaseRequestOptions requestOptions = ((RequestBuilder) Glide.with(context).load(myFavoriteItem.getImageURL()).h())
                .z(Glide.with(context).j());
        ((RequestBuilder) ((RequestBuilder) requestOptions.fitCenter())
                .transform(new ImageTransform())).into(holder.imageView);

        // Every item here is a favourite, so each heart icon is tinted red.
        holder.ivFavourite.setColorFilter(ContextCompat.getColor(context, android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN);

        holder.ivFavourite.setOnClickListener(new FavoriteClickListener(this, myFavoriteItem, position));
        // The third constructor argument is an action code, not an adapter position: 0 opens the
        // image, 1 downloads it and 2 shares it.
        holder.imageView.setOnClickListener(new MyFavouriteAdapter.ItemClickListener(this, myFavoriteItem,0));
        holder.tvDownload.setOnClickListener(new MyFavouriteAdapter.ItemClickListener(this,myFavoriteItem,1));
        // Share gets the holder rather than the item, because it shares the bitmap already shown
        // in the row.
        holder.tvShare.setOnClickListener(new MyFavouriteAdapter.ItemClickListener(this,holder,2));

    }

    private void removeFavorite(MyFavoriteItem myFavoriteItem, int position, View v) {
        // The copy passed to PreferenceManager.removeItem has only the image URL set; its other
        // fields are empty strings.
        MyFavoriteItem myFavoriteItem1 = new MyFavoriteItem("", myFavoriteItem.getImageURL(), "", "", "");
        PreferenceManager.removeItem(context, myFavoriteItem1);
        favoriteItemList.remove(position);
        // Rebinding every row refreshes each listener's captured position. For example, after
        // position 1 of [a,b,c] is removed, c is bound again at position 1.
        notifyDataSetChanged();

        // This cast requires context to be an Activity; once the last favourite is removed, the
        // screen closes.
        if (favoriteItemList.isEmpty()) ((Activity) context).finish();

    }

    private void openFullImage(MyFavoriteItem myFavoriteItem, View v) {
        // With a loaded interstitial, the image opens only after the ad is dismissed; with none,
        // it opens at once.
        if (ApplicationName.sdkInstance != null) {
            ApplicationName.sdkInstance.show((Activity) context);

            ApplicationName.sdkInstance.setFullScreenContentCallback(new FullScreenContentCallback() {
                /** Called when the ad is dismissed. */
                public void onAdDismissedFullScreenContent() {
                    // setImageList runs before each launch so that the shared image list matches
                    // the favourites in their current order.
                    setImageList();
                    // call next activity.
                    Intent intent = new Intent(context, FullImageActivity.class);
                    intent.putExtra("category_name", "");
                    intent.putExtra("image_url", myFavoriteItem.getImageURL());
                    context.startActivity(intent);

                    // A shown ad can't be shown again: until the next one loads, opens take the
                    // no-ad path.
                    ApplicationName.sdkInstance = null;
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(
                            context,
                            context.getString(R.string.fullscreen_ad_id),
                            adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // A loaded ad is stored in the shared field, where the next
                                    // call to openFullImage will find it.
                                    ApplicationName.sdkInstance = interstitialAd;
                                    Log.i("ContentValues", "onAdLoaded");

                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Handle the error
                                    Log.i("ContentValues", loadAdError.getMessage());
                                    // After a failure the field stays null, so later opens skip
                                    // the ad.
                                    ApplicationName.sdkInstance = null;
                                }
                            });
                }
            });

        } else {
            setImageList();
            // call next activity.
            Intent intent = new Intent(context, FullImageActivity.class);
            intent.putExtra("category_name", "");
            intent.putExtra("image_url", myFavoriteItem.getImageURL());
            context.startActivity(intent);
        }
    }


    class ItemClickListener implements View.OnClickListener {
        private MyFavoriteItem myFavoriteItem;
        private ImageViewHolder imageViewHolder;
        private MyFavouriteAdapter adapter;
        private Integer position;

        public ItemClickListener(MyFavouriteAdapter adapter, ImageViewHolder imageViewHolder, int position) {
            this.adapter = adapter;
            this.imageViewHolder = imageViewHolder;
            this.position = position;

        }
        public ItemClickListener(MyFavouriteAdapter adapter, MyFavoriteItem myFavoriteItem, int position) {
            this.adapter = adapter;
            this.myFavoriteItem = myFavoriteItem;
            this.position = position;

        }

        @Override
        public void onClick(final View view) {
            // Action codes other than 0, 1 and 2 match no case and do nothing.
            switch (position){
                case 0:
                    openFullImage(myFavoriteItem, view);

                        break;
                case 1:
                    downloadImage(myFavoriteItem, view);
                        break;

                case 2:
                    shareImage(imageViewHolder, view);
                    break;
            }

        }
    }

    private void downloadImage(MyFavoriteItem myFavoriteItem, View view) {
        try {
            // The permission check on API 23 and above only writes a log line; the download is
            // queued whether or not permission was granted.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have asked for permission");

                } else {
                    Log.e("Permission error", "You have permission");
                }
            }
            DownloadManager downloadManager = (DownloadManager)
                    context.getSystemService(Context.DOWNLOAD_SERVICE);
            // DownloadManager.Request throws IllegalArgumentException for a URI that is not http
            // or https, and the catch block reports it in the failure toast.
            Uri downloadUri = Uri.parse(myFavoriteItem.getImageURL());
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);

            // Downloads use Wi-Fi or mobile data but not roaming, and every download is saved
            // under the same name, Pictures/wishme_image.jpg.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle("wishme_image").setMimeType("image/*").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE).setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_PICTURES, File.separator + "wishme_image" + ".jpg");

            downloadManager.enqueue(request);
            // The toast appears once the request is queued; the system download service does the
            // transfer itself later.
            Toast.makeText(context, "Download Image Done!!",
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, "" + e.toString() + "Download Image Fail",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void shareImage(MyFavouriteAdapter.ImageViewHolder holder, View view) {
        try {
            // The cast needs the row to be showing a BitmapDrawable; a missing or different
            // drawable throws, and the catch shows "Image is not ready!".
            Bitmap bitmap = ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap();
            if (bitmap != null) {
                Context inContext = context;
                // The bitmap is written to the shared media store under the title "IMG_" plus the
                // current date text, and the returned content URI string is what gets shared.
                String pathofBmp = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                Uri bmpUri = Uri.parse(pathofBmp);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                // The read grant lets the chosen app open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(shareIntent, "Share via"));
            } else {
                Toast.makeText(context, "Image is not ready!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Image is not ready!", Toast.LENGTH_SHORT).show();
        }
    }

    // get itemcount of list
    @Override
    public int getItemCount() {
        return favoriteItemList.size();
    }

    /**
     * Finds the four row views once per inflated row, so binding does not have to look them up
     * again.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView tvDownload;
        ImageView tvShare;
        ImageView ivFavourite;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.moviePoster);
            tvDownload = itemView.findViewById(R.id.btnDownloadImage);
            tvShare = itemView.findViewById(R.id.btnShareImage);
            ivFavourite = itemView.findViewById(R.id.ivFavourite);

        }
    }
    /**
     * Replaces the contents of the static MainActivity.imagesList. For example, favourites [a,b]
     * make it [a,b], and any earlier entries are dropped.
     */
    public void setImageList() {
        MainActivity.imagesList.clear();
        for (MyFavoriteItem item : favoriteItemList) {
            MainActivity.imagesList.add(item.getImageURL());
        }
    }
}
