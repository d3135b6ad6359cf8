/*
 * Handles a tap on one SubcategoryAdapter card, identified by the position captured when that card
 * was bound.
 */
package app.gallery;

import android.view.View;

// Marks the clicked subcategory as selected and notifies the listener.
public final class SubcategoryClickListener implements View.OnClickListener {
    public final SubcategoryAdapter adapter;
    public final int position;

    public SubcategoryClickListener(SubcategoryAdapter subcategoryAdapter, int i) {
        this.adapter = subcategoryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        // The selection is stored before notifying, so the listener sees it and the full rebind
        // repaints both the old and the new highlight.
        this.adapter.selectedPosition = this.position;
        this.adapter.listener.onItemClick(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
