/*
 * Dispatches on kind: kind 3 writes the user field of a QueryClient, and every other kind installs
 * a one-shot lifecycle listener on the owner activity's application.
 */
package app.firestore.runnables;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.firestore.auth.AuthUser;
import app.firestore.tasks.QueryClient;

/**
 * Kinds 1 and 2 run the payload callback once, when the owner activity next stops. Kind 3 hands the
 * payload user to the owner client.
 */
public final class TaggedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public TaggedRunnable(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Checked first because for kind 3 the owner is a QueryClient, and the Activity and
        // Runnable casts below would fail on it.
        if (this.kind == 3) {
            ((QueryClient) this.owner).user = (AuthUser) this.payload;
            return;
        }
        Activity activity = (Activity) this.owner;
        Runnable callback = (Runnable) this.payload;
        // Registered on the application, so stops of every activity arrive here and are filtered
        // by identity below.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    // Unregistering before running the callback makes it run at most once, even if
                    // the activity stops again.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    callback.run();
                }
            }

            // The other lifecycle events are ignored.
            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
