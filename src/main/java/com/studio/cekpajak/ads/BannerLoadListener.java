/*
 * Waits for one banner event: the container keeps whatever visibility the screen gave it until
 * onBannerAdLoaded makes it visible.
 */
package com.studio.cekpajak.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.studio.anisa.cekpajakjakarta.CidGoJihanAdmob;

import d.d.e.BannerListener;

/**
 * Shows the IronSource banner's container once the banner has loaded. The application is not
 * needed for that.
 */
public class BannerLoadListener implements BannerListener {
    private final FrameLayout bannerContainer;

    public BannerLoadListener(CidGoJihanAdmob application, FrameLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onBannerAdLoaded() {
        // Nothing in this class hides it again, so once loaded the container stays visible.
        bannerContainer.setVisibility(View.VISIBLE);
    }
}
