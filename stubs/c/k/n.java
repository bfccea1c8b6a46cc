package c.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX Lifecycle's MethodCallsLogger (obfuscated name): the methods an adapter has
 * called, by name, as a bit mask of call kinds.
 */
public class n {
    public Map<String, Integer> a = new HashMap<>();
}
