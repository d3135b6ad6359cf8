package app.ads;

import adload.AdLoadListener;

import adsdk.LoadFault;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.utils.MyApplication;

import interstitial.InterstitialAdHandle;

public final class InterstitialLoadCallback extends AdLoadListener {
    public final MyApplication app;

    public InterstitialLoadCallback(MyApplication myApplication) {
        this.app = myApplication;
    }

    @Override
    public final void onAdFailedToLoad(LoadFault error) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        MyApplication.interstitialAd = (InterstitialAdHandle) obj;
        MyApplication myApplication = this.app;
        myApplication.getClass();
        // Attaches the kind 1 callback, so closing this ad starts the next preload.
        MyApplication.interstitialAd.setCallback(new FullScreenCallback(1, myApplication));
    }
}
