/*
 * Stand-in for AndroidX ViewPager (androidx.viewpager): shows its adapter's current page, filling
 * the pager, and tells its page-change listeners when another page is selected. A horizontal drag
 * past the touch slop turns to the next or previous page when the finger lifts; a tap stays with
 * the page. Pages are not animated or kept off screen: only the current one exists.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.pager.PageAdapter;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private static final int POSITION_NONE = -2;

    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    private PageAdapter adapter;
    private int currentItem;
    private Object currentPage;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PageAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setObserver(null);
            destroyCurrent();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.setObserver(observer);
            showCurrent();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && currentPage != null) {
            return;
        }
        destroyCurrent();
        currentItem = item;
        showCurrent();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** A drag that starts on a page is taken from it once it moves past the slop sideways. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackDrag(event);
    }

    /** The pager's own events (after its OnTouchListener): the drag's lift turns the page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (trackDrag(event) && event.getActionMasked() == MotionEvent.ACTION_UP) {
            setCurrentItem(currentItem + (event.getX() < downX ? 1 : -1));
        }
        return true;
    }

    private boolean trackDrag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(event.getX() - downX);
            dragging = dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(event.getY() - downY);
        }
        return dragging;
    }

    /** The adapter's data changed: a page it no longer places (POSITION_NONE) is made anew. */
    void dataSetChanged() {
        if (currentPage != null && adapter.getItemPosition() != POSITION_NONE && currentItem < adapter.getCount()) {
            return;
        }
        destroyCurrent();
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        showCurrent();
    }

    private void showCurrent() {
        if (currentPage == null && adapter.getCount() > 0) {
            adapter.startUpdate(this);
            currentPage = adapter.instantiateItem(this, currentItem);
        }
    }

    private void destroyCurrent() {
        if (currentPage != null) {
            adapter.startUpdate(this);
            adapter.destroyItem(this, currentItem, currentPage);
            currentPage = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
