/*
 * Inflates one card per position, loads the category image through Glide into its icon and sets
 * its name; the click goes on the holder's itemView, so the holder's card field stays null here.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryData;

import java.util.ArrayList;

/**
 * The home grid: one wrap_item card per category. items must hold CategoryData.
 */
public final class GridAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Context context;

    public GridAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.wrap_item, parent, false);
        CategoryCardHolder categoryCardHolder = new CategoryCardHolder(card);
        // Views are found once per holder, so each bind only updates them.
        categoryCardHolder.icon = card.findViewById(R.id.icon);
        categoryCardHolder.title = card.findViewById(R.id.title);
        return categoryCardHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryCardHolder categoryCardHolder = (CategoryCardHolder) holder;
        // A non-CategoryData element throws ClassCastException here.
        CategoryData categoryData = (CategoryData) this.items.get(position);
        // Each bind loads afresh into the reused icon view, replacing what the holder showed
        // before.
        Glide.with(context).load(categoryData.getImage()).h().z(Glide.with(context).j()).into(categoryCardHolder.icon);
        categoryCardHolder.title.setText(categoryData.name);
        // The grid lists the weekly "Images" categories; a tile opens its subcategories.
        categoryCardHolder.itemView.setOnClickListener(new CategoryOpenListener(context, "Images", 2, categoryData));
    }

    @Override
    public final int getItemCount() {
        // Counts items as they are now; whoever changes the list must notify the adapter.
        return this.items.size();
    }
}
