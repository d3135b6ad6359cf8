/*
 * Binds HomeDatum rows from items: each bind loads the image, recomputes the favourite flag
 * against the stored favourite list, tints the heart red or white, then sets click listeners.
 * Downloads share state with the adapter: downloadId names the download a dialog waits for, and
 * dialog holds the last dialog created. showDownloadDialog registers a completion receiver on the
 * given context and ties its removal to the dialog's dismissal.
 */
package app.gallery;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavoriteItem;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.HomeDatum;

import java.util.ArrayList;

/**
 * Image rows of a category or subcategory: each row opens, favourites, downloads and shares its
 * image. items must hold HomeDatum.
 */
public final class HomeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    /**
     * Fetched once in the constructor and used to query download status.
     */
    public final DownloadManager downloadManager;
    /**
     * Compared with each completion broadcast's id; only a match can close the dialog.
     */
    public long downloadId;
    public AlertDialog dialog;
    public String fileName;

    public HomeAdapter(ArrayList arrayList, Context context) {
        this.context = context;
        this.items = arrayList;
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
        Holder holder = new Holder(view);
        holder.image = view.findViewById(R.id.ivImage);
        holder.favourite = view.findViewById(R.id.ivFavourite);
        holder.download = view.findViewById(R.id.btnDownloadImage);
        holder.share = view.findViewById(R.id.btnShareImage);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        HomeDatum datum = (HomeDatum) this.items.get(position);
        Glide.with(context).load(datum.getImage()).into(holder.image);
        // A favourite is stored under its thumbnail URL, as FavoriteClickListener saves it.
        datum.isFavourite = false;
        // Scans the whole stored list on each bind; a duplicate entry only sets the flag again.
        for (MyFavoriteItem item : PreferenceManager.getArrayList(context)) {
            if (datum.getImage().equals(item.getImageURL())) {
                datum.isFavourite = true;
            }
        }
        // The tint is set on every bind since holders are reused across rows.
        int tint = datum.isFavourite ? android.R.color.holo_red_dark : R.color.white;
        holder.favourite.setColorFilter(ContextCompat.getColor(context, tint), PorterDuff.Mode.SRC_IN);
        holder.favourite.setOnClickListener(new FavoriteClickListener(position, this, datum));
        holder.image.setOnClickListener(new ShareDownloadClickListener(0, this, datum));
        holder.download.setOnClickListener(new ShareDownloadClickListener(1, this, datum));
        holder.share.setOnClickListener(new ShareDownloadClickListener(2, this, datum));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Shows the download dialog; its cancel icon removes the download (ActionClickListener kind 0),
     * and, as FullImageActivity's, it closes when downloadId succeeds or fails. Each dialog
     * listens for that only while it shows.
     */
    public final void showDownloadDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // With cancelable false, back presses and outside taps leave the dialog open; it closes
        // only through dismiss.
        builder.setCancelable(false);
        AlertDialog shown = builder.create();
        // The field keeps the newest dialog, while the receiver below closes its own local one.
        this.dialog = shown;
        BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Broadcasts for other downloads are ignored; downloadId is read at receive time,
                // not when the dialog opened.
                if (downloadId == id) {
                    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
                    // An empty cursor yields -1, which, like a running or paused status, leaves
                    // the dialog open.
                    int status = cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) : -1;
                    cursor.close();
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        Toast.makeText(context, "File downloaded successfully", Toast.LENGTH_SHORT).show();
                        shown.dismiss();
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                        shown.dismiss();
                    }
                }
            }
        };
        // Exported so the system download service can deliver its completion broadcast to this
        // receiver.
        ContextCompat.registerReceiver(context, onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        // Unregisters on the same context it was registered on; every dismissal, including the
        // success and failure branches, goes through here.
        shown.setOnDismissListener(d -> context.unregisterReceiver(onDownloadComplete));
        shown.show();
        view.findViewById(R.id.iv_cancel).setOnClickListener(new ActionClickListener(0, this));
    }

    /** Views of one image row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView favourite;
        public View download;
        public View share;

        public Holder(View rowView) {
            super(rowView);
        }
    }
}
