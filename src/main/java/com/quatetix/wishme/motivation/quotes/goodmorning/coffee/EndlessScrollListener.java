package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    GridLayoutManager layoutManager;

    public abstract void loadMoreItems();

    public EndlessScrollListener(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    // Asks for more items once the last visible item is within two of the end while scrolling down
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a positive dy, meaning a scroll downward, can start a load.
        if (dy > 0) {
            int lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
            // With no view found the position counts as -1. Example: position 18 with getItemCount() of 20
            // gives 20 >= 20, so a load starts. This repeats on each qualifying scroll event.
            if (lastVisiblePosition + 2 >= this.layoutManager.getItemCount()) {
                loadMoreItems();
            }
        }
    }
}
