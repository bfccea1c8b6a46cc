package c.k;

/**
 * Stand-in for AndroidX Lifecycle's GeneratedAdapter (obfuscated name): the class named
 * {@code <observer class>_LifecycleAdapter} that calls an observer's annotated methods.
 */
public interface d_2 {
    void a(i owner, e_2.a event, boolean onAny, n logger);
}
