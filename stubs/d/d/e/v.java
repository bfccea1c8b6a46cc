package d.d.e;

/**
 * Stand-in for IronSource's banner sizes (obfuscated name).
 */
public class v {
    public static final v d = new v();
}
