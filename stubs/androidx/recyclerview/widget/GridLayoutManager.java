/*
 * Stand-in for AndroidX RecyclerView's GridLayoutManager: a LinearLayoutManager whose lines hold
 * spanCount items side by side (1 when made from XML without app:spanCount).
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int spanCount = 1;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    GridLayoutManager() {
    }
}
