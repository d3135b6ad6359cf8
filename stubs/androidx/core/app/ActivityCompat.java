/*
 * Stand-in for AndroidX ActivityCompat (androidx.core): the framework's permission request.
 */
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
