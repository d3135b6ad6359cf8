// Stand-in for the obfuscated AndroidX media browser item and search tasks; the service offers no media, so the receiver is told there is no result (-1).
package androidx.media;

import android.os.Bundle;

import app.callbacks.ReplyCallbacks;
import app.media.BrowserServiceBinder;
import app.receivers.ReplyReceiver;

public class g_2 implements Runnable {
    private final ReplyReceiver receiver;

    public g_2(BrowserServiceBinder binder, ReplyCallbacks callbacks, String mediaId, ReplyReceiver receiver) {
        this.receiver = receiver;
    }

    public g_2(BrowserServiceBinder binder, ReplyCallbacks callbacks, String query, Bundle extras, ReplyReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        this.receiver.send(-1, null);
    }
}
