/*
 * Links the ad SDK's full-screen events to the manager's state: a static showing flag and the
 * manager's current ad.
 */
package com.studio.cekpajak.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.studio.anisa.cekpajakjakarta.AppOpenManager;

/**
 * Marks the app-open ad as showing and, once it is dismissed, drops it and loads the next one.
 */
public class AppOpenAdContentCallback extends FullScreenContentCallback {
    private final AppOpenManager manager;

    public AppOpenAdContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag is static, so it covers every manager; the tests show onStart does not show an
        // ad while it is true.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the ad before loadAd means the dismissed ad is never shown twice and a fresh
        // one is requested at once.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
