// Stand-in for an obfuscated AndroidX fragment transition controller: a is its container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class l_2 {
    public ViewGroup a;
}
