// Stand-in for an obfuscated ad latency reporter: t the tracker it reports to.
package l2;

import android.util.Log;

public class d_2 {
    public final Tracker t = new Tracker();

    /** Logs each latency report; ad reporting is not rebuilt. */
    public static final class Tracker {
        public void q(int event, long latencyMillis) {
            Log.d("Ads", "Event " + event + " took " + latencyMillis + " ms");
        }

        public void s(int event, long latencyMillis, Object first, Object second, String detail) {
            Log.d("Ads", "Event " + event + " took " + latencyMillis + " ms: " + detail);
        }
    }
}
