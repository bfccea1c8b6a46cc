package d.a.a.a;

/**
 * Stand-in for an obfuscated helper: the current time.
 */
public class a {
    public static long b() {
        return System.currentTimeMillis();
    }
}
