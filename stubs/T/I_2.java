// Stand-in for an obfuscated AndroidX ViewCompat helper: b tells whether the view fits system windows.
package T;

import android.view.View;

public final class I_2 {
    private I_2() {
    }

    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
