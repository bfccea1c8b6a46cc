package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's StartAppSDK: logs each call.
 */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        // Only logs, but StartApp's init sets up the SDK.
        Log.i("StartApp", "StartAppSDK init " + appId + " returnAds=" + returnAds);
    }

    public static void setTestAdsEnabled(boolean enabled) {
        Log.i("StartApp", "StartAppSDK setTestAdsEnabled " + enabled);
    }
}
