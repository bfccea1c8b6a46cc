package c.b.c;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated name): a plain Activity that
 * reports its starts and stops to the process lifecycle stand-in.
 */
public class h extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.activityStopped();
    }
}
