/*
 * Base filter whose match accepts every object, null included; subclasses narrow a(Object).
 */
package com.startapp.sdk.f.b;

/**
 * Filter with no condition: it matches every object.
 */
public class f {
    public boolean a(Object obj) {
        return true;
    }
}
