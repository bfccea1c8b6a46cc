package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for StartApp's Banner: a view that shows or hides itself and logs each call.
 */
public class Banner extends View {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showBanner() {
        Log.i("StartApp", "Banner showBanner");
        setVisibility(VISIBLE);
    }

    public void hideBanner() {
        Log.i("StartApp", "Banner hideBanner");
        setVisibility(GONE);
    }
}
