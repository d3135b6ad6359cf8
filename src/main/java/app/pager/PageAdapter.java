/*
 * Base class for pager adapters. Subclasses create, destroy, count and match pages. The other
 * hooks here do nothing by default, and the class holds a DataSetObservable plus one settable
 * observer.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public void notifyChanged() {
    }

    public int getItemPosition() {
        return -1;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onRestore(Object obj) {
    }

    public final void setObserver(DataSetObserver observer) {
        // The observer is replaced under the adapter's own monitor, so code that synchronizes on
        // the adapter sees a consistent value.
        synchronized (this) {
            this.observer = observer;
        }
    }

    public void startUpdate(ViewGroup viewGroup) {
    }

    public abstract void destroyItem(ViewGroup viewGroup, int position, Object obj);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup viewGroup, int position);

    public abstract boolean isViewFromObject(View view, Object obj);
}
