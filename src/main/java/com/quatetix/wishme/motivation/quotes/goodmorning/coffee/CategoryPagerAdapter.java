package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class CategoryPagerAdapter
extends FragmentPagerAdapter {
    /**
     * fragments and titles are parallel. Page n takes titles.get(n), so add to both lists
     * together.
     */
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();

    // Number of pages
    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    // Title of the page at the given position
    @Override
    public final CharSequence getPageTitle(int n) {
        // Throws if titles has fewer entries than the page count.
        return (CharSequence)this.titles.get(n);
    }

    // Fragment of the page at the given position
    @Override
    public final Fragment getItem(int n) {
        return (Fragment)this.fragments.get(n);
    }

    public CategoryPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
