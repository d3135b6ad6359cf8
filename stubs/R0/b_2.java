// Stand-in for an obfuscated AndroidX named thread factory.
package R0;

import java.util.concurrent.ThreadFactory;

public class b_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
