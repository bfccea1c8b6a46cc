package com.startapp.sdk.adsbase.l;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for a StartApp SDK helper (obfuscated name): hashing, null-safe equality, and the
 * SDK's hidden strings, which this stand-in does not decode: it gives the codes as text.
 */
public class z {
    public static int a(Object[] values) {
        return Arrays.hashCode(values);
    }

    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String a(int[] codes) {
        return Arrays.toString(codes);
    }
}
