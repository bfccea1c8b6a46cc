package com.startapp.sdk.adsbase;

/**
 * Stand-in for a StartApp SDK type (obfuscated name): an item with a bit mask.
 */
public interface c_2 {
    int a();
}
