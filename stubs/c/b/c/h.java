package c.b.c;

import android.app.Activity;

import c.k.r;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated name): a plain Activity that
 * reports its starts and stops to the process lifecycle stand-in.
 */
public class h extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        r.i.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        r.i.activityStopped();
    }
}
