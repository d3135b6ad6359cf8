/*
 * Stand-in for AndroidX ContextCompat (androidx.core): the framework's own calls on the versions
 * that have them.
 */
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Process;

public class ContextCompat {
    public static final int RECEIVER_EXPORTED = Context.RECEIVER_EXPORTED;

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, flags);
        }
        // Below API 33 the flags are dropped; AndroidX instead protects a not-exported receiver
        // with its own permission.
        return context.registerReceiver(receiver, filter);
    }
}
