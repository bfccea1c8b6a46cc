package c.k;

/**
 * Stand-in for AndroidX Lifecycle's OnLifecycleEvent (obfuscated name): names the event that an
 * observer method handles.
 */
public @interface q {
    e_2.a value();
}
