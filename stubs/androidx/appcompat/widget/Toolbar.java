// Stand-in for AppCompat Toolbar, with the obfuscated fields com.facebook.ads.a_2 reads: d0 the menu callback, m the menu view (m.F its presenter), S the menu host (S.b its providers).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public m.j_2 d0;
    public final MenuView m = new MenuView();
    public final MenuHost S = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuView {
        public n.k_2 F;
    }

    public static final class MenuHost {
        public final Object b = new CopyOnWriteArrayList();
    }
}
