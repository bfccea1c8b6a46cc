package d.b.b.b.b.j;

import android.app.Activity;
import android.util.Log;

import d.d.e.h0;
import d.d.e.k0;
import d.d.e.v;

/**
 * Stand-in for IronSource's SDK entry (obfuscated name): banner loads succeed at once, and every
 * call logs what was asked.
 */
public class j {
    public static void p(Activity activity, String appKey, h0 adUnit) {
        Log.i("IronSource", "init " + appKey + " " + adUnit);
    }

    public static k0 m(Activity activity, v size) {
        Log.i("IronSource", "createBanner");
        return new k0(activity);
    }

    public static void q(k0 banner) {
        Log.i("IronSource", "loadBanner");
        banner.listener.onBannerAdLoaded();
    }

    public static void r() {
        Log.i("IronSource", "showOfferwall");
    }

    public static void s(Activity activity) {
        Log.i("IronSource", "onPause");
    }

    public static void t(Activity activity) {
        Log.i("IronSource", "onResume");
    }
}
