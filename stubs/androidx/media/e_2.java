// Stand-in for the obfuscated AndroidX media browser connect task: kind 0 connects a client, kind 1 registers its callbacks.
package androidx.media;

import android.os.Bundle;

import app.callbacks.ReplyCallbacks;
import app.media.BrowserServiceBinder;

public class e_2 implements Runnable {
    private final BrowserServiceBinder binder;
    private final ReplyCallbacks callbacks;
    private final String packageName;

    public e_2(BrowserServiceBinder binder, ReplyCallbacks callbacks, String packageName, int pid, int uid, Bundle rootHints, int kind) {
        this.binder = binder;
        this.callbacks = callbacks;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        this.binder.connections.put(this.callbacks.asBinder(), this.packageName);
    }
}
