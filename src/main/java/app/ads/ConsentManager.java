/*
 * Wraps the User Messaging Platform consent information for the app so that ad code can ask
 * whether ads may be requested.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    /**
     * The shared instance, created by the first AppOpenAdManager.
     */
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }
}
