/*
 * Holds the icon, title and card of a sub_cat_item row. SubcategoryAdapter assigns them once and
 * recolours the card and title on each bind.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SubcategoryHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;
    public CardView card;

    public SubcategoryHolder(View rowView) {
        super(rowView);
    }
}
