package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Connectivity check shared by the screens that call the quotes API.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True only when there is an active network that reports both available and connected, the
     * same test as CategoryImagesActivity.isConnected. Any exception while asking counts as offline.
     */
    public static boolean isConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", String.valueOf(e.getMessage()));
        }
        return false;
    }
}
