// Stand-in for the obfuscated Firebase Timestamp: m seconds, n nanoseconds.
package V3;

import java.util.Date;

public class n_2 {
    public final int m;
    public final int n;

    public n_2(Date date) {
        long millis = date.getTime();
        long seconds = Math.floorDiv(millis, 1000L);
        this.m = (int) seconds;
        this.n = (int) (millis - seconds * 1000L) * 1000000;
    }
}
