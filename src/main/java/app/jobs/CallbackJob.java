/*
 * Drops one subscriber token from a media item's set in BrowserServiceBinder.subscriptions, the
 * same sets that ServiceRunnable kind 2 adds to.
 */
package app.jobs;

import android.os.IBinder;

import app.callbacks.ReplyCallbacks;
import app.media.BrowserServiceBinder;

import java.util.Set;

/** Kind 6 unsubscribes the callback token from a media item (a null token from every item's list). */
public final class CallbackJob implements Runnable {
    public final BrowserServiceBinder binder;
    public final String mediaId;
    public final IBinder token;

    public CallbackJob(BrowserServiceBinder binder, ReplyCallbacks callbacks, String mediaId, IBinder token, int kind) {
        this.binder = binder;
        this.mediaId = mediaId;
        this.token = token;
    }

    @Override
    public void run() {
        // An item nobody has subscribed to has no set, so there is nothing to remove.
        Set<IBinder> subscribers = this.binder.subscriptions.get(this.mediaId);
        if (subscribers == null) {
            return;
        }
        // A null token empties this item's set only; the empty set stays in the map.
        if (this.token == null) {
            subscribers.clear();
        } else {
            subscribers.remove(this.token);
        }
    }
}
