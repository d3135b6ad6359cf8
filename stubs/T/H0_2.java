// Stand-in for the obfuscated AndroidX WindowInsetsCompat: a the platform insets.
package T;

import android.view.WindowInsets;

public class H0_2 {
    public WindowInsets a;
}
