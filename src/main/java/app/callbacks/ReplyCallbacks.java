package app.callbacks;

import android.os.IBinder;
import android.os.Messenger;

/** The reply side of one media browser client: the messenger its commands came with. */
public final class ReplyCallbacks {
    public final Messenger messenger;

    public ReplyCallbacks(int kind, Messenger messenger) {
        this.messenger = messenger;
    }

    /** The client's binder, which names the client across commands. */
    public IBinder asBinder() {
        return this.messenger.getBinder();
    }
}
