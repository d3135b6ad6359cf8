package app.runnables;

import android.os.Bundle;
import android.os.IBinder;

import app.callbacks.ReplyCallbacks;
import app.media.BrowserServiceBinder;
import app.receivers.ReplyReceiver;

import java.util.HashSet;

/**
 * Kind 2 subscribes the callback token to a media item. Kind 3 runs a custom action; the service
 * offers none, so its receiver is told there is no result (-1).
 */
public final class ServiceRunnable implements Runnable {
    public final BrowserServiceBinder binder;
    public final String name;
    public final IBinder token;
    public final ReplyReceiver receiver;
    public final int kind;

    public ServiceRunnable(BrowserServiceBinder binder, ReplyCallbacks callbacks, String mediaId, IBinder token, Bundle options, int kind) {
        this.binder = binder;
        this.name = mediaId;
        this.token = token;
        this.receiver = null;
        this.kind = kind;
    }

    public ServiceRunnable(BrowserServiceBinder binder, ReplyCallbacks callbacks, String action, Bundle extras, ReplyReceiver receiver, int kind) {
        this.binder = binder;
        this.name = action;
        this.token = null;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            this.binder.subscriptions.computeIfAbsent(this.name, id -> new HashSet<>()).add(this.token);
        } else {
            this.receiver.send(-1, null);
        }
    }
}
