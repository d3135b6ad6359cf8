// Stand-in for the obfuscated Mobile Ads client settings: d the one instance, c its flag reader.
package m2;

public class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    /** Reads a flag; each flag has its default value here. */
    public static final class Flags {
        public Object a(com.google.android.gms.internal.ads.V5_2 flag) {
            return flag.b;
        }
    }
}
