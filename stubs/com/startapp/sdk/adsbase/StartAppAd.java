package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's StartAppAd: logs each call.
 */
public class StartAppAd {
    public static void showAd(Context context) {
        // Only logs, but StartApp's showAd displays an ad.
        Log.i("StartApp", "StartAppAd showAd");
    }

    public static void disableSplash() {
        Log.i("StartApp", "StartAppAd disableSplash");
    }
}
