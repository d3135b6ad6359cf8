/*
 * Routes taps on the category screen by the action code given at construction: 0 reloads the
 * fragment's data, 1 forwards the tap to the text button, and any other code toggles the full
 * list.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;
    public final int action;

    public CategoryClickListener(CategoryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0->{
                this.fragment.loadCategories();
            }
            // Clicking btnMore2 sends the arrow image's tap through the same toggle as the text
            // button.
            case 1->{
                ((TextView) this.fragment.binding.btnMore2).performClick();
            }
            // Only GONE counts as hidden, so any other visibility closes the list; opening turns
            // the arrow to 180 degrees, closing returns it to 0.
            default->{
                // Toggle the full list and rotate the arrow accordingly
                if (((RecyclerView) this.fragment.binding.recViewAll).getVisibility() == RecyclerView.GONE) {
                    ((RecyclerView) this.fragment.binding.recViewAll).setVisibility(RecyclerView.VISIBLE);
                    ((ImageView) this.fragment.binding.btnMore).animate().rotation(180).start();
                } else {
                    ((RecyclerView) this.fragment.binding.recViewAll).setVisibility(RecyclerView.GONE);
                    ((ImageView) this.fragment.binding.btnMore).animate().rotation(0).start();
                }
            }
        }
    }


}
