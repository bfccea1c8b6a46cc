package c.k;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleObserver (obfuscated name): marks a class whose
 * annotated methods receive lifecycle events.
 */
public interface h {
}
