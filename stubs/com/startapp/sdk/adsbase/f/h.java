package com.startapp.sdk.adsbase.f;

/**
 * Stand-in for a StartApp SDK type (obfuscated name): an item whose h() tells its type and value.
 */
public interface h {
    a h();

    interface a {
        b_2 a();

        String b();
    }
}
