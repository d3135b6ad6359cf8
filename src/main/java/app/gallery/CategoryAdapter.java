package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryData;

import java.util.ArrayList;

/**
 * viewType is fixed per adapter, not per row. Every row uses sub_item for 0 or wrap_item for any
 * other value, and onCreateViewHolder ignores its int argument.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final Context context;
    public final ArrayList items;
    public final String category;

    /**
     * arrayList must hold CategoryData, or binding throws ClassCastException.
     */
    public CategoryAdapter(ArrayList arrayList, Context context, String str, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = arrayList;
        this.category = str;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_item, parent, false);
                CategoryHolder categoryHolder = new CategoryHolder(inflate);
                categoryHolder.icon = (ImageView) inflate.findViewById(R.id.icon);
                categoryHolder.title = (TextView) inflate.findViewById(R.id.title);
                return categoryHolder;
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.wrap_item, parent, false);
                CategoryCardHolder categoryCardHolder = new CategoryCardHolder(inflate2);
                categoryCardHolder.icon = (ImageView) inflate2.findViewById(R.id.icon);
                categoryCardHolder.title = (TextView) inflate2.findViewById(R.id.title);
                categoryCardHolder.card = (CardView) inflate2.findViewById(R.id.card);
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
                Context context = this.context;
                ((RequestBuilder) Glide.with(context).load(categoryData.getImage()).h()).z(Glide.with(context).j()).into(categoryHolder.icon);
                categoryHolder.title.setText(categoryData.name);
                CategoryOpenListener l_2 = new CategoryOpenListener(this, 2, categoryData);
                categoryHolder.icon.setOnClickListener(l_2);
                break;
            default:
                CategoryCardHolder categoryCardHolder = (CategoryCardHolder) holder;
                CategoryData categoryData2 = (CategoryData) this.items.get(position);
                Context context2 = this.context;
                RequestBuilder requestBuilder = Glide.with(context2).load(categoryData2.getImage());
                // Only the card layout center-crops; viewType 0 loads without these options.
                ((RequestBuilder) requestBuilder.apply(RequestOptions.centerCropTransform()).h()).z(Glide.with(context2).j()).into(categoryCardHolder.icon);
                categoryCardHolder.title.setText(categoryData2.name);
                CategoryOpenListener l_22 = new CategoryOpenListener(this, 3, categoryData2);
                categoryCardHolder.card.setOnClickListener(l_22);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same count; only the layout differs by viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
