package app.popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/** A list shown in a popup window; delayedRunnable runs on handler after a held press. */
public class PopupListWindow {
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable delayedRunnable;
}
