package com.startapp.sdk.adsbase.f;

/**
 * Stand-in for a StartApp SDK enum (obfuscated name): the kinds of item.
 */
public enum b_2 {
    BANNER, INTERSTITIAL, REWARDED;

    /** The constant of that name, or null. */
    public static b_2 a(String name) {
        for (b_2 value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
