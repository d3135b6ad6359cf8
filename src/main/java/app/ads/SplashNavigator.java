package app.ads;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.SplashActivity;

import consentform.ConsentFault;

import support.HostRef;

public final class SplashNavigator {
    public final HostRef host;

    public SplashNavigator(HostRef host) {
        this.host = host;
    }

    /**
     * Casts host.owner to SplashActivity, so any other owner throws ClassCastException.
     */
    public final void handleResult(ConsentFault fault) {
        SplashActivity.onConsentFinished((SplashActivity) this.host.owner, fault);
    }
}
