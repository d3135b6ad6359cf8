/*
 * Makes PriorityThreads using the prefix and priority set in its fields; every thread gets the
 * same name, and the fields must be set before the first call.
 */
package app.fonts;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public String threadNamePrefix;
    public int threadPriority;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadNamePrefix, this.threadPriority);
    }
}
