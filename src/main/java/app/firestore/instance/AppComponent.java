/*
 * Bundles, for one app instance, its service provider with four executors, each fixed at
 * construction.
 */
package app.firestore.instance;

import app.firestore.core.CoreApp;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** A component built for the app with its service provider and the executors it runs on. */
public final class AppComponent {
    public final CoreApp app;
    /**
     * Typed Object, so each user casts it to the provider type it expects.
     */
    public final Object serviceProvider;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    /**
     * The only executor here that can schedule delayed work.
     */
    public final ScheduledExecutorService scheduledExecutor;

    /**
     * Stores each argument as given, without null checks.
     */
    public AppComponent(CoreApp app, Object serviceProvider, Executor backgroundExecutor, Executor blockingExecutor, Executor lightweightExecutor, ScheduledExecutorService scheduledExecutor) {
        this.app = app;
        this.serviceProvider = serviceProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
