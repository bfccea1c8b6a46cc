package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: a load succeeds at once, and a shown ad opens and
 * is closed at once, as if the user closed it.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("MobileAds", "InterstitialAd loadAd " + adUnitId);
        loaded = true;
        // Calls onAdLoaded at once inside loadAd, but the real ad loads asynchronously and can
        // fail.
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("MobileAds", "InterstitialAd show " + adUnitId);
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
