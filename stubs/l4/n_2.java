// Stand-in for the obfuscated Crashlytics controller: e the worker its tasks run on.
package l4;

import java.util.concurrent.Callable;

public class n_2 {
    public final Worker e = new Worker();

    /** Runs tasks in order; crash reporting is not rebuilt, so they run on the calling thread. */
    public static final class Worker {
        public void m(Runnable task) {
            task.run();
        }

        public e3.n_2 n(Callable task) {
            try {
                return new e3.n_2(task.call(), null);
            } catch (Exception e) {
                return new e3.n_2(null, e);
            }
        }
    }
}
