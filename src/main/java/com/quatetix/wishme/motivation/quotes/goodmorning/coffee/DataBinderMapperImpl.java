/*
 * Returns from a() a new one-element list wrapping a fresh base-adapters DataBinderMapperImpl, so
 * callers get a separate list and mapper on every call.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {
    static {
        new SparseIntArray(1).put(2131493023, 1);
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
