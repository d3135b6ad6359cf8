/*
 * Shows HomeDatum subcategories as selectable sub_cat_item cards with at most one highlighted.
 * SubcategoryClickListener changes selectedPosition, notifies the OnItemClickListener and rebinds
 * every row. Each bind compares its position with selectedPosition to choose purple_500 with white
 * text or white with black text.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.HomeDatum;

import java.util.ArrayList;

public final class SubcategoryAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first item is highlighted before any click. A value at or beyond the
     * list size highlights nothing.
     */
    public int selectedPosition = 0;
    public final Context context;
    public final ArrayList items;
    public final OnItemClickListener listener;

    public SubcategoryAdapter(ArrayList arrayList, Context context, OnItemClickListener listener) {
        this.context = context;
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_cat_item, parent, false);
        SubcategoryHolder subcategoryHolder = new SubcategoryHolder(inflate);
        subcategoryHolder.icon = (ImageView) inflate.findViewById(R.id.icon);
        subcategoryHolder.title = (TextView) inflate.findViewById(R.id.title);
        subcategoryHolder.card = (CardView) inflate.findViewById(R.id.card);
        return subcategoryHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubcategoryHolder subcategoryHolder = (SubcategoryHolder) holder;
        HomeDatum homeData = (HomeDatum) this.items.get(position);
        // An item with id 0 hides its icon and gets 40 pixels of padding on both sides; other
        // items show the icon with 10 pixels on the left and 40 on the right.
        if (homeData.id == 0) {
            subcategoryHolder.icon.setVisibility(View.GONE);
            subcategoryHolder.title.setPadding(40, 0, 40, 0);
        } else {
            subcategoryHolder.icon.setVisibility(View.VISIBLE);
            subcategoryHolder.title.setPadding(10, 0, 40, 0);
        }
        Context context = this.context;
        ((RequestBuilder) Glide.with(context).load(homeData.getSubcategoryImage()).h()).z(Glide.with(context).j()).into(subcategoryHolder.icon);
        String str = homeData.subcategory;
        TextView textView = subcategoryHolder.title;
        textView.setText(str);
        int i = this.selectedPosition;
        CardView cardView = subcategoryHolder.card;
        if (i != position) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.white));
            textView.setTextColor(ContextCompat.getColor(cardView.getContext(), R.color.black));
        } else {
            cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.getContext(), R.color.purple_500));
            textView.setTextColor(ContextCompat.getColor(cardView.getContext(), R.color.white));
        }
        // The position is captured at bind time. Every click triggers a full rebind, so the
        // positions stay current.
        cardView.setOnClickListener(new SubcategoryClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
