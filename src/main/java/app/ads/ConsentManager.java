package app.ads;

import android.content.Context;

import consent.ConsentRegistry;
import consent.ConsentState;
import consent.LazyProvider;

public final class ConsentManager {
    public static ConsentManager instance;
    public final ConsentState consentInformation;

    public ConsentManager(Context context) {
        // Consent information is fetched once here and reused by every canRequestAds call.
        this.consentInformation = (ConsentState) ((LazyProvider) ConsentRegistry.of(context).informationProvider).get();
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }
}
