/*
 * Holds the icon and title views of a sub_item row; CategoryAdapter assigns them after
 * construction.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public CategoryHolder(View rowView) {
        super(rowView);
    }
}
