/*
 * Abstract base with a single method: an implementation receives the whole input array and returns
 * a new array built from it, or throws JSONException.
 */
package com.startapp.sdk.f.a;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns one JSON array into another.
 */
public abstract class a {
    public abstract JSONArray a(JSONArray array) throws JSONException;
}
