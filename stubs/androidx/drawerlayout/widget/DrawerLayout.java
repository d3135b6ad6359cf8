// Stand-in for AndroidX DrawerLayout, under the obfuscated methods com.facebook.ads.a_2 calls: m(view) is a drawer, h(view) its lock mode, c(view) closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    /** A child laid out against the start or end edge is a drawer. */
    public static boolean m(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int gravity = params instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) params).gravity : 0;
        return gravity != -1 && (gravity & (Gravity.START | Gravity.END | Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /** The drawer's lock mode; this stand-in never locks a drawer (0, unlocked). */
    public int h(View drawer) {
        return 0;
    }

    public void c(View drawer) {
        drawer.setVisibility(View.GONE);
    }
}
