// Stand-in for the obfuscated AndroidX media browser disconnect task: kind 0 disconnects a client, kind 1 unregisters its callbacks.
package androidx.media;

import app.callbacks.ReplyCallbacks;
import app.media.BrowserServiceBinder;

public class f_2 implements Runnable {
    private final BrowserServiceBinder binder;
    private final ReplyCallbacks callbacks;

    public f_2(BrowserServiceBinder binder, ReplyCallbacks callbacks, int kind) {
        this.binder = binder;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.binder.connections.remove(this.callbacks.asBinder());
    }
}
