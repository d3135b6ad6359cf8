/*
 * Binds a list of image entries into RecyclerView rows, loading each entry's URL into the row's
 * ImageView with Glide. A tap copies every URL of this adapter's list, in order, into the shared
 * static MainActivity.imagesList, then starts FullImageActivity with the tapped URL and
 * categoryName as extras. FullImageActivity therefore works from the same sequence the grid shows.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.FullImageActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MainActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.ImageDataModel;

import java.util.ArrayList;

/**
 * The grid of CategoryImagesActivity, one image a row. imageList, context and categoryName are set
 * by the activity before use. A click hands the list's images to FullImageActivity.
 */
public class CategoryImageAdapter extends RecyclerView.Adapter<CategoryImageAdapter.ImageHolder> {
    /**
     * Read on every count and bind, so it must be non-null before the RecyclerView first lays out.
     */
    public ArrayList<ImageDataModel> imageList;
    public Context context;
    public String categoryName;

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_image_row, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Captured per bind, and the click listener set below is replaced on each rebind, so a
        // recycled holder always opens the image it currently shows.
        final String imageUrl = imageList.get(position).getImage();
        Glide.with(context).load(imageUrl).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps the shared list from growing across taps; after a tap in a
                // list of three images it holds exactly those three URLs.
                MainActivity.imagesList.clear();
                for (ImageDataModel item : imageList) {
                    MainActivity.imagesList.add(item.getImage());
                }
                Intent intent = new Intent(context, FullImageActivity.class);
                intent.putExtra("image_url", imageUrl);
                // Passed as set, so it is null if the activity never assigned it.
                intent.putExtra("category_name", categoryName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
        }
    }
}
