// Stand-in for the obfuscated AndroidX OnApplyWindowInsetsListener.
package T;

import android.view.View;

public interface y_2 {
    H0_2 k(View view, H0_2 insets);
}
