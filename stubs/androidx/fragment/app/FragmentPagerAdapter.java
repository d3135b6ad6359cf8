/*
 * Stand-in for AndroidX FragmentPagerAdapter (androidx.fragment), on the app's pager base
 * PageAdapter: each page is a fragment from getItem, kept by the FragmentManager under a tag of the
 * pager and position; a page leaving the pager only loses its view.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import app.pager.PageAdapter;

public abstract class FragmentPagerAdapter extends PageAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
        }
        manager.add(fragment, container, tag);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.detach((Fragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
