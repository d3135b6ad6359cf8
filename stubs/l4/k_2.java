// Stand-in for the obfuscated Crashlytics uncaught-exception report; crash reporting is not rebuilt, so it reports nothing.
package l4;

import java.util.concurrent.Callable;

public class k_2 implements Callable {
    public k_2(n_2 controller, long time, Throwable exception, Thread thread, T1.t_2 settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
