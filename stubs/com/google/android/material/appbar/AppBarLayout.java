// Stand-in for Material AppBarLayout, with the obfuscated fields com.facebook.ads.a_2 reads: s its last window insets, G its status-bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public T.H0_2 s;
    public Drawable G;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return this.s == null ? 0 : this.s.a.getSystemWindowInsetTop();
    }
}
