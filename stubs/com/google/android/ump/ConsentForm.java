/*
 * Stand-in for UMP's ConsentForm: the stand-in never needs a form, so only the dismissal
 * listener is named.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
