// Stand-in for the obfuscated AndroidX WindowInsetsCompat: a the platform insets.
package T;

import android.view.WindowInsets;

public class H0_2 {
    public final WindowInsets a;

    public H0_2(WindowInsets insets) {
        this.a = insets;
    }
}
