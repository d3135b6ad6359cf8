// Stand-in for the obfuscated AppCompat MenuBuilder callback.
package m;

import android.view.MenuItem;

public interface j_2 {
    boolean e(l_2 menu, MenuItem item);

    void j(l_2 menu);
}
