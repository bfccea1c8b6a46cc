package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (lifecycle-process is an AAR, which Maven
 * keeps off the class path): ON_START reaches its observers each time the app comes to the
 * foreground, i.e. the started activities go from 0 to 1. The AppCompatActivity stand-in reports
 * its starts and stops here. Observers are wrapped by lifecycle-common's Lifecycling.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private int startedActivities;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // AndroidX brings a new observer up to the current state at once; this stub sends
            // nothing until the next ON_START.
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return startedActivities > 0 ? State.STARTED : State.CREATED;
        }
    };

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static void activityStarted() {
        if (++instance.startedActivities == 1) {
            for (LifecycleEventObserver observer : instance.observers.values()) {
                observer.onStateChanged(instance, Lifecycle.Event.ON_START);
            }
        }
    }

    public static void activityStopped() {
        // No ON_STOP is sent, unlike AndroidX.
        instance.startedActivities--;
    }
}
