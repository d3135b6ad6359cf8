/*
 * Shows CategoryListModel images in photo_row rows, each holding a photo and three buttons.
 * Binding loads the image with Glide, wires the photo and the action button to ImageClickListener
 * with kinds 0 and 1, and wires the share and WhatsApp buttons to ShareImageListener with kinds 0
 * and 1. The share listeners read the bitmap back out of the holder's photo view.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryListModel;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {
    /**
     * No constructor sets context or items, so the caller must assign both before the adapter is
     * attached, since counting and binding read them.
     */
    public Context context;
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageHolder photoHolder = (ImageHolder) holder;
        CategoryListModel item = (CategoryListModel) this.items.get(position);
        Glide.with(context).load(item.image).h().z(Glide.with(context).j()).into(photoHolder.photo);
        // New listeners are created on every bind, so a recycled holder's views always act on the
        // item now at its position.
        photoHolder.photo.setOnClickListener(new ImageClickListener(this, item, 0));
        photoHolder.actionButton.setOnClickListener(new ImageClickListener(this, item, 1));
        photoHolder.shareButton.setOnClickListener(new ShareImageListener(this, photoHolder, 0));
        photoHolder.whatsappButton.setOnClickListener(new ShareImageListener(this, photoHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_row, parent, false);
        ImageHolder holder = new ImageHolder(inflate);
        // The share listener is attached to the view with id moreButton, and the action listener
        // to the view with id favoriteButton.
        holder.shareButton = (ImageButton) inflate.findViewById(R.id.moreButton);
        holder.actionButton = (ImageButton) inflate.findViewById(R.id.favoriteButton);
        holder.photo = (ImageView) inflate.findViewById(R.id.photo);
        holder.whatsappButton = (ImageButton) inflate.findViewById(R.id.whatsappButton);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        return holder;
    }
}
