package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity (an AAR, with resources of its own): a plain
 * Activity that reports its starts and stops to the process lifecycle stand-in.
 */
public class AppCompatActivity extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        // Unlike AndroidX, activities here must report starts themselves.
        ProcessLifecycleOwner.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.activityStopped();
    }
}
