// Stand-in for an obfuscated Crashlytics utility: a waits for a task and gives its result.
package l4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class A_2 {
    private A_2() {
    }

    public static Object a(e3.n_2 task) throws ExecutionException, TimeoutException {
        if (task.h() != null) {
            throw new ExecutionException(task.h());
        }
        return task.i();
    }
}
