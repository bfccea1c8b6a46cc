package c.k;

/**
 * Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (obfuscated name): ON_START reaches its
 * observers each time the app comes to the foreground, i.e. the started activities go from 0 to 1.
 * The c.b.c.h stand-in reports its starts and stops here.
 */
public class r implements i {
    public static final r i = new r();
    public final e_2 f = new e_2();
    private int startedActivities;

    public void activityStarted() {
        if (++startedActivities == 1) {
            f.dispatch(this, e_2.a.ON_START);
        }
    }

    public void activityStopped() {
        startedActivities--;
    }
}
