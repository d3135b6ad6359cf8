/*
 * Stand-in for AndroidX RecyclerView's GridLayoutManager: a LinearLayoutManager whose lines hold
 * spanCount items side by side (2 when made with no arguments, as the app does).
 */
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    int spanCount = 2;

    public GridLayoutManager() {
    }
}
