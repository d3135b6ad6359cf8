/*
 * Passes the consent form result to SplashActivity.onConsentFinished along with the host's owner;
 * the owner must be a SplashActivity or the cast throws.
 */
package app.ads;

import com.google.android.ump.FormError;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.SplashActivity;

import support.HostRef;

public final class SplashNavigator {
    public final HostRef host;

    public SplashNavigator(HostRef host) {
        this.host = host;
    }

    public final void handleResult(FormError fault) {
        SplashActivity.onConsentFinished((SplashActivity) this.host.owner, fault);
    }
}
