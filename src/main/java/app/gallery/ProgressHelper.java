package app.gallery;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

// The progress dialog shown while an image downloads for sharing; one at a time.
public final class ProgressHelper {
    private static Dialog dialog;

    private ProgressHelper() {
    }

    public static void show(Context context) {
        hide();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
