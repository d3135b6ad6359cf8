/*
 * Reads an IBinder stored in a Bundle under the given key.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinders {
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }
}
