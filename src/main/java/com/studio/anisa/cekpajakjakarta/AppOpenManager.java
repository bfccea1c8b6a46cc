/*
 * Loads and shows an app-open ad when the app's process comes to the foreground. The constructor
 * registers for activity callbacks, which track the activity to show over, and as a process
 * lifecycle observer, whose onStart shows the cached ad if it is fresh and none is showing, or
 * else requests one. The loaded ad and its load time are kept in appOpenAd and loadTime;
 * isShowingAd is static and only read here.
 */
package com.studio.anisa.cekpajakjakarta;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.studio.cekpajak.ads.AppOpenAdContentCallback;

import d.a.a.a.a;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  public static boolean isShowingAd;
  public final String adUnitId;
  public AppOpenAd appOpenAd = null;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public final CidGoJihanAdmob app;
  public long loadTime = 0;
  /**
   * The activity the ad is shown over: the last one started or resumed, until it is destroyed.
   */
  public Activity currentActivity;

  public AppOpenManager(CidGoJihanAdmob app) {
    // Reads the unit id through the static appContext, so the application's onCreate must set it
    // before this constructor runs.
    this.adUnitId = CidGoJihanAdmob.appContext.getString(R.string.app_open_unit_id);
    this.app = app;
    this.app.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

  }

  public void loadAd() {
    if (isAdAvailable()) {
      // A fresh ad is already cached, so no second request is made.
      return;
    }

    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAppOpenAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = a.b();
              }

              @Override
              public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
              }
            };
    AdRequest request = new AdRequest.Builder().build();
    AppOpenAd.load(
            app, adUnitId, request,
            1, loadCallback);
  }

  public boolean isAdAvailable() {
    // A loaded ad is only used within four hours of loading
    return appOpenAd != null && a.b() - loadTime < 14400000L;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");
      AppOpenAdContentCallback fullScreenContentCallback = new AppOpenAdContentCallback(this);
      // Shows over the activity last recorded by onActivityStarted or onActivityResumed.
      appOpenAd.show(currentActivity, fullScreenContentCallback);
    } else {
      Log.d("AppOpenManager", "Can not show ad.");
      // Each foreground start without a usable ad starts a load, so an ad can be ready for the
      // next start.
      loadAd();
    }
    Log.d("AppOpenManager", "onStart");
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Clears the reference when any activity is destroyed, not just the current one.
    currentActivity = null;
  }
}
