package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.J_2;
import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends M_2 {
    GridLayoutManager layoutManager;

    public abstract void loadMoreItems();

    public EndlessScrollListener(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    // Asks for more items once the last visible item is within two of the end while scrolling down
    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Only a positive dy, meaning a scroll downward, can start a load.
        if (i2 > 0) {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            View lastVisibleView = gridLayoutManager.J0(gridLayoutManager.v() - 1, -1, true, false);
            // With no view found the position counts as -1. Example: position 18 with z() of 20
            // gives 20 >= 20, so a load starts. This repeats on each qualifying scroll event.
            if ((lastVisibleView != null ? J_2.F(lastVisibleView) : -1) + 2 >= this.layoutManager.z()) {
                loadMoreItems();
            }
        }
    }
}
