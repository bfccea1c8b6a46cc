/*
 * Keeps a broadcast action and a map of required extras. It overrides the plain filter's
 * match-everything check with a test against an Intent.
 */
package com.startapp.sdk.f.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.startapp.sdk.f.a_2;

import java.util.Map;

/**
 * Trigger on a broadcast action. As a filter it matches an Intent with that action whose extras
 * hold each of the trigger's extras, compared as strings.
 */
public abstract class e_2 extends f {
    public final String a;
    /**
     * Keys with the expected string values; must not be null, because a(Object) iterates it once
     * the action matches.
     */
    private final Map<String, String> extras;

    public e_2(String action, Map<String, String> extras) {
        this.a = action;
        this.extras = extras;
    }

    public void a(Context context, a_2 listener) throws Exception {
    }

    public void a(Context context) throws Exception {
    }

    @Override
    public boolean a(Object obj) {
        // Anything that is not an Intent, or an Intent with another action, fails before the
        // extras are read.
        if (!(obj instanceof Intent) || !this.a.equals(((Intent) obj).getAction())) {
            return false;
        }
        // With no required extras the loop never runs, so a matching action passes even when this
        // bundle is null; with any required extra, a null bundle fails.
        Bundle extras = ((Intent) obj).getExtras();
        for (Map.Entry<String, String> entry : this.extras.entrySet()) {
            if (extras == null || !extras.containsKey(entry.getKey())
                    || !entry.getValue().equals(String.valueOf(extras.get(entry.getKey())))) {
                return false;
            }
        }
        return true;
    }
}
