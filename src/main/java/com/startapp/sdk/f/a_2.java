/*
 * Single-method callback, so a lambda or a method reference such as a list's add can serve as the
 * listener.
 */
package com.startapp.sdk.f;

import android.util.Pair;

/**
 * Listener that a trigger hands each (trigger, intent) pair to.
 */
public interface a_2 {
    void a(Pair pair);
}
