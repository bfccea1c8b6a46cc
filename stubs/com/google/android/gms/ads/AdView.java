package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' AdView: a banner view that logs what it is asked to load.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("MobileAds", "AdView loadAd " + getResources().getResourceEntryName(getId()));
    }

    /**
     * Ignores the listener, unlike the real AdView, which notifies it.
     */
    public void setAdListener(AdListener listener) {
    }
}
