package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd: a load hands a new ad over at once, and an ad shown
 * over the given activity is dismissed at once, as if the user closed it.
 */
public class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        Log.i("MobileAds", "AppOpenAd load " + adUnitId);
        // The load here always succeeds at once, but the real load is asynchronous and can call
        // onAppOpenAdFailedToLoad.
        callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId));
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        Log.i("MobileAds", "AppOpenAd show " + adUnitId + " over " + activity.getLocalClassName());
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
