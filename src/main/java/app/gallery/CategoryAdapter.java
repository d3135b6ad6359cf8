/*
 * Lists CategoryData items in a RecyclerView using one of two layouts, chosen once by the
 * constructor's viewType rather than per item. viewType 0 builds CategoryHolder rows from
 * sub_item, and any other value builds CategoryCardHolder cards from wrap_item. Binding loads each
 * item's image with Glide, sets its name as the title and attaches a CategoryOpenListener carrying
 * this adapter and the item.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryData;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Stays fixed for the adapter's life. Creation and binding must branch on it the same way,
     * because binding casts the holder to the type that was created for it.
     */
    public final int viewType;
    public final Context context;
    public final ArrayList items;
    public final String category;

    /**
     * items must hold CategoryData, or binding throws ClassCastException.
     */
    public CategoryAdapter(ArrayList items, Context context, String category, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.category = category;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.viewType) {
            case 0:
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_item, parent, false);
                CategoryHolder categoryHolder = new CategoryHolder(row);
                categoryHolder.icon = row.findViewById(R.id.icon);
                categoryHolder.title = row.findViewById(R.id.title);
                return categoryHolder;
            default:
                View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.wrap_item, parent, false);
                CategoryCardHolder categoryCardHolder = new CategoryCardHolder(card);
                categoryCardHolder.icon = card.findViewById(R.id.icon);
                categoryCardHolder.title = card.findViewById(R.id.title);
                categoryCardHolder.card = card.findViewById(R.id.card);
                return categoryCardHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                // Icon clicks use CategoryOpenListener with 2 here and 3 on the card path; keep those values
                // paired with their layouts.
                CategoryData categoryData = (CategoryData) this.items.get(position);
                Glide.with(context).load(categoryData.getImage()).h().z(Glide.with(context).j()).into(categoryHolder.icon);
                categoryHolder.title.setText(categoryData.name);
                // In this layout only the icon takes the click, so tapping the title does nothing.
                categoryHolder.icon.setOnClickListener(new CategoryOpenListener(this, 2, categoryData));
                break;
            default:
                CategoryCardHolder categoryCardHolder = (CategoryCardHolder) holder;
                CategoryData cardData = (CategoryData) this.items.get(position);
                // Only the card layout center-crops; viewType 0 loads without these options.
                Glide.with(context).load(cardData.getImage()).apply(RequestOptions.centerCropTransform()).h().z(Glide.with(context).j()).into(categoryCardHolder.icon);
                categoryCardHolder.title.setText(cardData.name);
                // In the card layout the whole card takes the click, not only the icon.
                categoryCardHolder.card.setOnClickListener(new CategoryOpenListener(this, 3, cardData));
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
