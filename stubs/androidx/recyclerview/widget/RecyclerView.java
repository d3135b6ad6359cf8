/*
 * Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), which is not served.
 * It creates a holder per item through the adapter, binds it and lays all item views out in rows
 * (or columns) of the layout manager's span count. Adapter notifications rebind at once, reusing
 * the holders already made. scrollBy scrolls the laid-out content and tells the scroll listeners
 * how far it moved; a layout brings a scroll left past the end of content that shrank back within
 * it. A layout manager named in XML (app:layoutManager, app:spanCount, android:orientation) is
 * created as the library does.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    /** Extent of the laid-out items along the scrolling direction. */
    private int contentExtent;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs == null ? null : attrs.getAttributeValue(APP_NS, "layoutManager");
        if (name != null && !name.trim().isEmpty()) {
            setLayoutManager(createLayoutManager(context, attrs, name.trim()));
        }
    }

    private static LayoutManager createLayoutManager(Context context, AttributeSet attrs, String name) {
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        } else if (!name.contains(".")) {
            name = RecyclerView.class.getPackage().getName() + "." + name;
        }
        LayoutManager manager;
        try {
            Class<? extends LayoutManager> type = Class.forName(name).asSubclass(LayoutManager.class);
            try {
                // The library first looks for a (Context, AttributeSet, int, int) constructor and
                // then the no-argument one; this stub tries (Context) first and sets orientation
                // and spanCount itself below.
                manager = type.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                Constructor<? extends LayoutManager> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                manager = constructor.newInstance();
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to create layout manager " + name, e);
        }
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).orientation =
                    attrs.getAttributeIntValue(ANDROID_NS, "orientation", LinearLayoutManager.VERTICAL);
        }
        if (manager instanceof GridLayoutManager) {
            // A spanCount below 1 becomes 1 here, where the library's setSpanCount throws
            // IllegalArgumentException.
            int spans = attrs.getAttributeIntValue(APP_NS, "spanCount", ((GridLayoutManager) manager).spanCount);
            ((GridLayoutManager) manager).spanCount = Math.max(1, spans);
        }
        return manager;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            // This stub does not check whether the manager already belongs to another
            // RecyclerView; the library throws IllegalArgumentException in that case.
            layout.recyclerView = this;
        }
        rebind();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        rebind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Makes the item views match the adapter: one bound holder per position. */
    void rebind() {
        if (adapter == null || layoutManager == null) {
            if (adapter != null) {
                Log.e("RecyclerView", "No layout manager attached; skipping layout");
            }
            removeAllViews();
            holders.clear();
            return;
        }
        int count = adapter.getItemCount();
        // Every position gets a view at once, unlike the library, which only creates views for
        // items in or near the window and recycles them.
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                // viewType is always 0 in this stub; the library passes getItemViewType(position).
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView, position);
            }
            bind(holders.get(position), position);
        }
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        requestLayout();
        invalidate();
    }

    void rebindItem(int position) {
        if (position >= 0 && position < holders.size()) {
            bind(holders.get(position), position);
        } else {
            rebind();
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    /** Adapter position of an item view laid out here, or -1. */
    int positionOf(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    boolean isVertical() {
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.VERTICAL;
    }

    private int spans() {
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int spans = spans();
        // The cross axis is shared out between the spans; the scrolling axis is unbounded.
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / spans;
        int cellSpec = crossMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int extent = 0;
        int widestLine = 0;
        for (int start = 0; start < holders.size(); start += spans) {
            int line = 0;
            int across = 0;
            for (int i = start; i < Math.min(start + spans, holders.size()); i++) {
                View child = holders.get(i).itemView;
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int horizontal = lp.leftMargin + lp.rightMargin;
                int verticalMargins = lp.topMargin + lp.bottomMargin;
                if (vertical) {
                    child.measure(getChildMeasureSpec(cellSpec, horizontal, lp.width),
                            getChildMeasureSpec(freeSpec, verticalMargins, lp.height));
                    line = Math.max(line, child.getMeasuredHeight() + verticalMargins);
                    across += child.getMeasuredWidth() + horizontal;
                } else {
                    child.measure(getChildMeasureSpec(freeSpec, horizontal, lp.width),
                            getChildMeasureSpec(cellSpec, verticalMargins, lp.height));
                    line = Math.max(line, child.getMeasuredWidth() + horizontal);
                    across += child.getMeasuredHeight() + verticalMargins;
                }
            }
            extent += line;
            widestLine = Math.max(widestLine, across);
        }
        contentExtent = extent;
        int width;
        int height;
        if (vertical) {
            width = resolveSize(widestLine + crossPadding, widthSpec);
            height = resolveSize(extent + getPaddingTop() + getPaddingBottom(), heightSpec);
        } else {
            width = resolveSize(extent + getPaddingLeft() + getPaddingRight(), widthSpec);
            height = resolveSize(widestLine + crossPadding, heightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int spans = spans();
        int cell = vertical
                ? (r - l - getPaddingLeft() - getPaddingRight()) / spans
                : (b - t - getPaddingTop() - getPaddingBottom()) / spans;
        int along = vertical ? getPaddingTop() : getPaddingLeft();
        for (int start = 0; start < holders.size(); start += spans) {
            int line = 0;
            for (int i = start; i < Math.min(start + spans, holders.size()); i++) {
                View child = holders.get(i).itemView;
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int span = i - start;
                int left;
                int top;
                if (vertical) {
                    left = getPaddingLeft() + span * cell + lp.leftMargin;
                    top = along + lp.topMargin;
                    line = Math.max(line, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                } else {
                    left = along + lp.leftMargin;
                    top = getPaddingTop() + span * cell + lp.topMargin;
                    line = Math.max(line, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            along += line;
        }
        // A list that shrank does not stay scrolled past its end.
        int max = maxScroll();
        if (vertical ? getScrollY() > max : getScrollX() > max) {
            super.scrollTo(vertical ? getScrollX() : max, vertical ? max : getScrollY());
        }
    }

    /** How far the laid-out content reaches past the view's window. */
    private int maxScroll() {
        int viewport = isVertical()
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, contentExtent - viewport);
    }

    /** Scrolls by as much of (x, y) as the content allows and reports the move to the listeners. */
    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = isVertical();
        int max = maxScroll();
        int current = vertical ? getScrollY() : getScrollX();
        int target = Math.max(0, Math.min(max, current + (vertical ? y : x)));
        int consumed = target - current;
        if (consumed == 0) {
            return;
        }
        if (vertical) {
            // This moves the view's own scroll offset, unlike the library, which offsets the child
            // views and keeps getScrollX and getScrollY at 0.
            super.scrollTo(getScrollX(), target);
        } else {
            super.scrollTo(target, getScrollY());
        }
        int dx = vertical ? 0 : consumed;
        int dy = vertical ? consumed : 0;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // This stub returns plain MarginLayoutParams; the library asks its layout manager for
        // RecyclerView.LayoutParams and throws when none is set.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Makes a holder per item and binds the item's data into it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Both notify methods rebind at once here, unlike the library, which only marks the items
         * and rebinds them on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebind();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebindItem(position);
            }
        }
    }

    /** One item's view and the views an adapter keeps from it. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Arranges the items; see LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Items in the attached adapter. */
        public int getItemCount() {
            Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
    }

    /** Told each time the view scrolls, with the distance moved. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
