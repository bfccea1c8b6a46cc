package c.k;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleOwner (obfuscated name).
 */
public interface i {
}
