/*
 * Handles one click by casting the stored target to the type that the kind expects and acting on
 * it, so a kind paired with the wrong target type throws ClassCastException at click time. Kinds 1
 * and 3 work on text fields held by their targets, and kind 0 cancels a HomeAdapter download and
 * closes its dialog. Kinds 4 to 6, and any other value, call a handler on the target itself.
 */
package app.gallery;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MainActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.SubCategoryActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.ViewAllActivity;

// Click handler shared by several screens; the kind selects which target handles the click.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own branch in onClick, and every other value falls through to
     * the ViewAllActivity handler.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch to the type the kind requires.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                G3.d_2 dialogController = (G3.d_2) obj;
                EditText view2 = dialogController.i;
                // The text is cleared and q() is called only when the target has a field;
                // otherwise the click does nothing.
                if (view2 != null) {
                    Editable text = view2.getText();
                    if (text != null) {
                        text.clear();
                    }
                    dialogController.q();
                }
                break;
            case 2:
                G3.k_2 dialogController2 = (G3.k_2) obj;
                dialogController2.u();
                break;
            case 0:
                // Cancels the running download and closes its dialog
                HomeAdapter adapter = (HomeAdapter) obj;
                // DownloadManager.remove takes an array of IDs, so the single stored ID is
                // wrapped. That ID is the one ShareDownloadClickListener saved from enqueue.
                long[] rawDownloadIds = new long[]{adapter.downloadId};
                adapter.downloadManager.remove(rawDownloadIds);
                adapter.dialog.dismiss();
                break;
            case 3:
                G3.x_2 dialogController3 = (G3.x_2) obj;
                TextView focusedView = dialogController3.f;
                if (focusedView != null) {
                    // The cursor is saved before the toggle and restored after it, because
                    // swapping the transformation method can move the selection. getSelectionEnd
                    // gives -1 when there is none, which the check below skips.
                    int cursorPosition = focusedView.getSelectionEnd();
                    TextView currentField = dialogController3.f;
                    // The field counts as masked only when its transformation is a
                    // PasswordTransformationMethod. In that case the toggle shows plain text;
                    // otherwise it masks the text.
                    boolean isPasswordField = currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView targetField = dialogController3.f;
                    if (isPasswordField) {
                        targetField.setTransformationMethod(null);
                    } else {
                        targetField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        dialogController3.f.setSelection(cursorPosition);
                    }
                    dialogController3.q();
                    break;
                }
                // With no field set, the toggle and q() are both skipped.
                break;
            case 4:
                ((I1.a_2) obj).f();
                break;
            case 5:
                MainActivity.onCompleteUpdateClicked((MainActivity) obj, view);
                break;
            case 6:
                SubCategoryActivity.handleClick((SubCategoryActivity) obj, view);
                break;
            default:
                ViewAllActivity.handleClick((ViewAllActivity) obj, view);
                break;
        }
    }
}
