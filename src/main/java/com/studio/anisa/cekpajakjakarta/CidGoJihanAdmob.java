/*
 * Sets up the ad networks when the process starts and serves ads to screens. onCreate stores the
 * application in appContext, then starts AdBlocker, the Google ads SDK with an AppOpenManager, and
 * the StartApp SDK. The interstitial is rebuilt and requested after initialization, after each
 * close and after each failed load. Screens call loadBannerAd, showInterstitial or showRandomAd,
 * and CidKonek places its banners in the banner and ironSourceBanner fields.
 */
package com.studio.anisa.cekpajakjakarta;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.studio.cekpajak.ads.AdBlocker;

import d.b.b.b.b.j.j;
import d.d.e.k0;

import java.util.Random;

public class CidGoJihanAdmob extends Application {
    public static Context appContext;
    public InterstitialAd interstitialAd;
    public  Banner banner;
    public k0 ironSourceBanner;
    public String defaultAdName;

    public CidGoJihanAdmob() {
        new Handler();
        defaultAdName = "DefaultInterstitial";
    }

    public void reloadInterstitial(){
        // A new InterstitialAd replaces the field each time, so the previous object is dropped
        // rather than reused.
        interstitialAd = createInterstitial();
        requestInterstitial();
    }

    public final void initAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
               // Runs once the Mobile Ads SDK reports initialization, so the first interstitial is
               // requested only then.
               reloadInterstitial();
            }
        });

        // No field keeps the manager; its registrations with this application and the process
        // lifecycle hold it.
        new AppOpenManager(this);
    }

    public void initStartApp() {
        //initialize the Startapp sdk
        StartAppSDK.init(this, getString(R.string.app_id_startapp), false);
        StartAppAd.disableSplash();
        // Whether test ads are on follows a boolean resource.
        StartAppSDK.setTestAdsEnabled(getResources().getBoolean(R.bool.startapp_setTest));

    }

    public final void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }



    public final InterstitialAd createInterstitial() {
        InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Preload the next ad.
                reloadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load starts a fresh request straight away, and so does each further
                // failure.
                reloadInterstitial();
            }



            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        return mInterstitialAd;
    }

    public void loadBannerAd(final Activity activity, final int id) {
        // The id must name an AdView in the activity's layout; loading starts before the listener
        // is attached.
        AdView androidAdView = activity.findViewById(id);
        final AdRequest adRequest = new AdRequest.Builder().build();
        androidAdView.loadAd(adRequest);
        androidAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }


        });
    }

    public void showInterstitial() {
        // Does nothing until an ad has loaded, so callers may call it at any time.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void showIronSourceOffers() {
        j.r();
    }

    public void showRandomAd(Activity activity) {
        Random random = new Random();
        // i runs from 1 to 20: 1 to 3 show the interstitial (3 in 20, 15%), 7 and 8 a StartApp ad
        // (10%), 9 showIronSourceOffers (5%), and the other 14 values show nothing (70%).
        final int i = 1 + random.nextInt(20);

        if(i==1) {
            showInterstitial();
        }
        if(i==2) {
            showInterstitial();
        }
        if(i==3) {
            showInterstitial();
        }
        if(i==7) {
            StartAppAd.showAd(activity);
        }
        if(i==8) {
            StartAppAd.showAd(activity);
        }
        if(i==9) {
            showIronSourceOffers();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initAds, because AppOpenManager reads its unit id through appContext.
        appContext = this;
        AdBlocker.init(this);
        initAds();
        initStartApp();
    }
}
