// Stand-in for the obfuscated AndroidX accessibility view command.
package U;

import android.view.View;

public interface y_2 {
    boolean d(View view);
}
