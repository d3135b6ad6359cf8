package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a wrap_item card (CategoryAdapter's other viewType and GridAdapter); in
 * CategoryAdapter the card takes the click.
 */
public final class CategoryCardHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public CardView card;

    public CategoryCardHolder(View rowView) {
        super(rowView);
    }
}
