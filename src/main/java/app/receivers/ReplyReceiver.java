package app.receivers;

import android.os.Handler;
import android.os.ResultReceiver;

/** Receives the one result of a media browser request. */
public class ReplyReceiver extends ResultReceiver {
    public ReplyReceiver(Handler handler) {
        super(handler);
    }
}
