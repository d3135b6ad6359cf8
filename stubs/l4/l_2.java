// Stand-in for the obfuscated Crashlytics breadcrumb write; crash reporting is not rebuilt, so it writes nothing.
package l4;

public class l_2 implements Runnable {
    public l_2(n_2 controller, long time, String breadcrumb) {
    }

    @Override
    public void run() {
    }
}
