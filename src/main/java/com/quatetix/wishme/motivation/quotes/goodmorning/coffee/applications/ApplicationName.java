package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications;

import app.gallery.AdLoadListener;

import ads.AdConfiguration;
import ads.InitListener;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.h_2;

import requests.RequestOptions;

import adloading.PreloadedAd;

public class ApplicationName extends Application {
    public static PreloadedAd sdkInstance;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        MobileAds.a(this, new InitListener());
        h_2 validator = new h_2(2);
        RequestOptions autoLogApp = new RequestOptions(validator);
        PreloadedAd.load(this, getString(2131951663), autoLogApp, new AdLoadListener(2));
        MobileAds.a(this, new AdConfiguration(0));
    }
}
