package com.solrivia.lovekeyboard.awesomelovetheme.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one interstitial ad, so it can load while the screens come and go.
 */
public class InterstitialAdSingleton {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    private static InterstitialAdSingleton instance;

    private InterstitialAd interstitialAd;

    private InterstitialAdSingleton(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        requestNewInterstitial();
    }

    public static InterstitialAdSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdSingleton(context);
        }
        return instance;
    }

    /**
     * Shows the ad if one has loaded; otherwise asks for another.
     */
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            requestNewInterstitial();
        }
    }

    private void requestNewInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
