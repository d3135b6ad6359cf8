/*
 * Stand-in for AndroidX RecyclerView's LinearLayoutManager: items in one line, vertical unless
 * the orientation says horizontal. RecyclerView does the laying out; this answers which item
 * is the last one (partly) inside the view's scrolled window.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    LinearLayoutManager() {
    }

    /** Adapter position of the last item view that shows in the view's window, or -1. */
    public int findLastVisibleItemPosition() {
        RecyclerView view = recyclerView;
        if (view == null) {
            return -1;
        }
        boolean vertical = view.isVertical();
        int start = vertical ? view.getScrollY() + view.getPaddingTop() : view.getScrollX() + view.getPaddingLeft();
        int end = vertical
                ? view.getScrollY() + view.getHeight() - view.getPaddingBottom()
                : view.getScrollX() + view.getWidth() - view.getPaddingRight();
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            int from = vertical ? child.getTop() : child.getLeft();
            int to = vertical ? child.getBottom() : child.getRight();
            if (child.getVisibility() != View.GONE && to > start && from < end) {
                return view.positionOf(child);
            }
        }
        return -1;
    }
}
