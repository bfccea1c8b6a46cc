package c.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX Lifecycle's Lifecycle (obfuscated name): holds observers and hands each
 * event to their generated adapters.
 */
public class e_2 {
    public enum a {
        ON_START
    }

    private final List<d_2> adapters = new ArrayList<>();

    /** Adds an observer through its generated adapter, found by name as AndroidX does. */
    public void a(h observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((d_2) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void dispatch(i owner, a event) {
        for (d_2 adapter : adapters) {
            adapter.a(owner, event, false, null);
            adapter.a(owner, event, true, null);
        }
    }
}
