package checks;

import android.os.Looper;

public abstract class Guard {
    /** Throws with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
