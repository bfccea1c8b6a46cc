package d.d.e;

/**
 * Stand-in for IronSource's ad units (obfuscated name).
 */
public enum h0 {
    BANNER
}
