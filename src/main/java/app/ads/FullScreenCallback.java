/*
 * One full-screen callback class serves three owners, chosen by kind, and target is cast on each
 * event. Kind 0 treats target as an AppOpenAdManager, kind 1 as the ApplicationName that owns the
 * static interstitial, and any other kind as an Nq listener. Kind 1 forms a loop with
 * InterstitialLoadCallback: each dismissal loads a new interstitial, and its load callback
 * attaches a new kind 1 callback to it.
 */
package app.ads;

import android.os.RemoteException;

import checks.Guard;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.c9;
import com.google.android.gms.internal.ads.jc;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

import mediation.InterstitialListener;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public FullScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreAppOpenShowFailure(AdError error) {
    }

    private final void ignoreInterstitialShowFailure(AdError error) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AppOpenAdManager appOpenManager = (AppOpenAdManager) obj;
                appOpenManager.ad = null;
                appOpenManager.isShowing = false;
                // Reloads straight away, using the application as the context.
                appOpenManager.loadAd(appOpenManager.app);
                return;
            case 1:
                // The static reference is cleared before the reload, so it stays null until
                // InterstitialLoadCallback stores the new ad.
                ApplicationName.interstitialAd = null;
                ApplicationName myApplication = (ApplicationName) obj;
                AdRequest request = new AdRequest.Builder().build();
                // Preload the next interstitial once this one is closed.
                InterstitialAd.load(myApplication, myApplication.getString(R.string.fullscreen_ad_id), request, new InterstitialLoadCallback(myApplication));
                return;
            default:
                Nq listener = (Nq) obj;
                // Calling getClass on a null target throws, so a missing listener fails here
                // before any call is made on it.
                listener.getClass();
                Guard.checkMainThread("#008 Must be called on the main UI thread.");
                jc.b("Adapter called onAdClosed.");
                // A RemoteException from the call is passed to jc.i and the event then ends
                // normally.
                try {
                    ((c9) listener.n).c();
                    return;
                } catch (RemoteException e) {
                    jc.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Kinds 0 and 1 ignore a failed show and leave their state as it was; every other kind
        // falls back to the base class.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                super.onAdFailedToShowFullScreenContent(error);
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((AppOpenAdManager) obj).isShowing = true;
                return;
            case 1:
                // The static reference is dropped as soon as the ad is up, so
                // ApplicationName.interstitialAd stays null until the reload at dismissal
                // completes.
                ApplicationName.interstitialAd = null;
                return;
            default:
                Nq listener = (Nq) obj;
                listener.getClass();
                Guard.checkMainThread("#008 Must be called on the main UI thread.");
                jc.b("Adapter called onAdOpened.");
                try {
                    ((c9) listener.n).p();
                    return;
                } catch (RemoteException e) {
                    jc.i("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    /**
     * Sets kind 2 for the listener branches; the listener is later cast to Nq, so it must be one.
     */
    public FullScreenCallback(AbstractAdViewAdapter adapter, InterstitialListener listener) {
        this.kind = 2;
        this.target = listener;
    }
}
