package com.studio.cekpajak.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.studio.anisa.cekpajakjakarta.CidGoJihanAdmob;

import d.d.e.BannerListener;

/**
 * Shows the IronSource banner's container once the banner has loaded.
 */
public class BannerLoadListener implements BannerListener {
    private final CidGoJihanAdmob application;
    private final FrameLayout bannerContainer;

    public BannerLoadListener(CidGoJihanAdmob application, FrameLayout bannerContainer) {
        this.application = application;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onBannerAdLoaded() {
        bannerContainer.setVisibility(View.VISIBLE);
    }
}
