package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import androidx.fragment.app.Z_2;
import androidx.fragment.app.e0_2;

import java.util.ArrayList;

public final class CategoryPagerAdapter
extends e0_2 {
    /**
     * fragments and titles are parallel. Page n takes titles.get(n), so add to both lists
     * together.
     */
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();

    // Number of pages
    @Override
    public final int c() {
        return this.fragments.size();
    }

    // Title of the page at the given position
    @Override
    public final CharSequence e(int n) {
        // Throws if titles has fewer entries than the page count.
        return (CharSequence)this.titles.get(n);
    }

    public CategoryPagerAdapter(Z_2 manager) {
        super(manager);
    }
}
