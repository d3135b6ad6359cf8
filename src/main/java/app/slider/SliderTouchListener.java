/*
 * Depending on mode, this listener resumes slider cycling when the finger lifts, forwards events
 * to ad touch signals, or arms a delayed runnable for a popup list. Every branch returns false, so
 * the view still handles the event itself.
 */
package app.slider;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SliderLayout;
import com.google.android.gms.internal.ads.p3_2;

import app.ads.AdTouchTarget;
import app.popup.PopupListWindow;

/** Touch listener whose behaviour depends on mode: 0 slider, 1 ad touch forwarding, otherwise popup list. */
public final class SliderTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Object target;

    public SliderTouchListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // Action 1 is ACTION_UP: lifting the finger resumes the slider's automatic
                // cycling.
                if (event.getAction() == 1) {
                    int marker = SliderLayout.resumeMarker;
                    ((SliderLayout) target).resumeCycle();
                }
                return false;

            case 1:
                p3_2 signals = ((AdTouchTarget) target).touchSignals;
                if (signals != null) signals.b.a(event);
                return false;

            default:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                PopupListWindow popupList = (PopupListWindow) target;

                if (action == 0) {
                    PopupWindow popupWindow = popupList.popup;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        // On ACTION_DOWN inside the popup's bounds, measured in the touched view's
                        // coordinates, the runnable is posted 250 ms later; with a 300 by 200
                        // popup, a press at (310, 50) is outside and posts nothing.
                        if (x >= 0 && x < popupList.popup.getWidth() && y >= 0 && y < popupList.popup.getHeight()) {
                            popupList.handler.postDelayed(popupList.delayedRunnable, 250L);
                            return false;
                        }
                    }
                }
                if (action == 1) {
                    // ACTION_UP cancels the pending runnable, so it only runs when the press lasts
                    // at least 250 ms.
                    popupList.handler.removeCallbacks(popupList.delayedRunnable);
                    return false;
                }
                return false;
        }
    }
}
