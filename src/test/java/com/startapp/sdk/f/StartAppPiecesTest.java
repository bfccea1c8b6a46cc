/*
 * Robolectric tests of the StartApp filter pieces: g.a turns a config map into a filter, the
 * filters it returns, the broadcast trigger and the JSON flattener. The helpers build config maps
 * and fake items, so that each filter can be fed a known type, value or bit mask. The trigger test
 * sends real broadcasts through Robolectric's context and idles the main looper, because receivers
 * run there.
 */
package com.startapp.sdk.f;

import static com.startapp.sdk.adsbase.f.b_2.BANNER;
import static com.startapp.sdk.adsbase.f.b_2.INTERSTITIAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import com.startapp.sdk.adsbase.f.h;
import com.startapp.sdk.adsbase.l.z;
import com.startapp.sdk.f.b.a;
import com.startapp.sdk.f.b.b_2;
import com.startapp.sdk.f.b.c_2;
import com.startapp.sdk.f.b.d_2;
import com.startapp.sdk.f.b.f;
import com.startapp.sdk.f.b.g;

import d.c.a.a.b.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAppPiecesTest {
    /**
     * Map.of rejects null, so neither type nor params can be null in these configs.
     */
    private static Map<String, Object> config(Object type, Object params) {
        return Map.of("type", type, "params", params);
    }

    /**
     * Builds an h as a lambda whose result answers a() with the given type and b() with the given
     * value.
     */
    private static h item(com.startapp.sdk.adsbase.f.b_2 type, String value) {
        return () -> new h.a() {
            @Override
            public com.startapp.sdk.adsbase.f.b_2 a() {
                return type;
            }

            @Override
            public String b() {
                return value;
            }
        };
    }

    /**
     * A c_2 as a lambda that returns the given int, used to feed the bit-mask filter.
     */
    private static com.startapp.sdk.adsbase.c_2 mask(int mask) {
        return () -> mask;
    }

    @Test
    public void factoryBuildsEachTypeFromItsConfig() {
        // A double type 1.9 is expected to count as type 1, with the params 5 as the mask.
        assertEquals(new a(5), g.a(config(1.9, 5)));
        // Names that are NONE or not strings are expected to drop out: BANNER, NONE, 7,
        // INTERSTITIAL leaves BANNER and INTERSTITIAL.
        assertEquals(new d_2(List.of(BANNER, INTERSTITIAL)), g.a(config(2, List.of("BANNER", "NONE", 7, "INTERSTITIAL"))));
        assertTrue(g.a(config(3, Map.of("action", "ping"))) instanceof b_2);
        // Only the first two params are expected to count, with the second turned into a string: 7
        // becomes "7" and "more" is ignored; with one param the value is null.
        assertEquals(new c_2(BANNER, "7"), g.a(config(4, List.of("BANNER", 7, "more"))));
        assertEquals(new c_2(BANNER, null), g.a(config(4, List.of("BANNER"))));
    }

    @Test
    public void factoryFallsBackToThePlainFilter() {
        // Each of these is expected to give the plain filter: no map at all, an unknown or string
        // type, params of the wrong kind, no usable type, or a non-string action.
        for (Object bad : new Object[]{"type 1", config(5, 1), config("1", 1), config(1, "5"),
                config(2, List.of("NONE", 3)), config(3, Map.of("action", 3)), config(3, List.of()),
                config(4, List.of()), config(4, List.of("NONE")), config(4, Map.of())}) {
            // Comparing classes rules out any subclass of f, and every filter g.a returns is an f.
            assertSame(f.class, g.a(bad).getClass());
        }
    }

    @Test
    public void filtersMatchByTheirRules() {
        // 0b110 accepts an item mask 0b010, but 0b010 rejects 0b110, and 0 accepts 0; a non-item
        // is rejected even by -1, which has all bits set.
        assertTrue(new a(0b110).a(mask(0b010)));
        assertTrue(new a(0).a(mask(0)));
        assertFalse(new a(0b010).a(mask(0b110)));
        assertFalse(new a(-1).a("not an item"));

        d_2 types = new d_2(List.of(BANNER));
        assertTrue(types.a(item(BANNER, "x")));
        assertFalse(types.a(item(INTERSTITIAL, "x")));
        assertFalse(types.a("not an item"));

        // A value filter needs both type and value to agree, while a null value accepts any value
        // of the right type; a bit-mask item is rejected.
        assertTrue(new c_2(BANNER, "x").a(item(BANNER, "x")));
        assertFalse(new c_2(BANNER, "x").a(item(BANNER, "y")));
        assertFalse(new c_2(BANNER, "x").a(item(INTERSTITIAL, "x")));
        assertTrue(new c_2(BANNER, null).a(item(BANNER, "y")));
        assertFalse(new c_2(BANNER, null).a(mask(0)));

        // The base filter accepts even null.
        assertTrue(new f().a("anything"));
        assertTrue(new f().a(null));
    }

    @Test
    public void triggerForwardsItsBroadcastsWhileRegistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The trigger comes back as b_2, which registers with a(context, listener) and unregisters
        // with a(context).
        b_2 trigger = (b_2) g.a(config(3, Map.of("action", "ping")));
        List<Pair> received = new ArrayList<>();
        trigger.a(context, received::add);
        context.sendBroadcast(new Intent("ping"));
        context.sendBroadcast(new Intent("pong"));
        // Robolectric queues broadcast delivery on the main looper; idling it delivers both before
        // the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        // Only ping arrives: pair.first is the trigger itself and pair.second the received Intent.
        assertSame(trigger, received.get(0).first);
        assertEquals("ping", ((Intent) received.get(0).second).getAction());
        // A second registration is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> trigger.a(context, received::add));

        // After unregistering, ping is no longer forwarded, and a second unregister also throws.
        trigger.a(context);
        context.sendBroadcast(new Intent("ping"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertThrows(IllegalStateException.class, () -> trigger.a(context));
    }

    @Test
    public void triggerMatchesItsActionWithEachExtraAsAString() {
        // The non-string key 6 is expected to be dropped, which leaves n=5 as the only required
        // extra.
        f trigger = g.a(config(3, Map.of("action", "ping", "extras", Map.of("n", 5, 6, "dropped"))));
        assertTrue(trigger.a(new Intent("ping").putExtra("n", "5").putExtra("other", 1)));
        // The int extra 5 matches the required "5" because values compare as strings, and the
        // unrelated extra "other" does not matter.
        assertTrue(trigger.a(new Intent("ping").putExtra("n", 5)));
        assertFalse(trigger.a(new Intent("ping").putExtra("n", 6)));
        // A missing required extra fails, as do another action and an object that is not an
        // Intent.
        assertFalse(trigger.a(new Intent("ping")));
        assertFalse(trigger.a(new Intent("pong").putExtra("n", 5)));
        assertFalse(trigger.a("ping"));
    }

    @Test
    public void flattenerJoinsEachObjectsStringIntoOneElement() throws JSONException {
        // The key is built by z.a from a fixed int table; the test needs only that both objects
        // share it.
        String key = z.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});
        com.startapp.sdk.f.a.b_2 flattener = new com.startapp.sdk.f.a.b_2();
        JSONArray flat = flattener.a(new JSONArray().put(new JSONObject().put(key, "x")).put(new JSONObject().put(key, "y")));
        assertEquals(1, flat.length());
        // Both strings end up in a single element, equal to what e_2.g makes of the list x, y.
        assertEquals(e_2.g(List.of("x", "y")), flat.getString(0));
        // An element that is not an object, or an object without the key, is expected to throw
        // JSONException.
        assertThrows(JSONException.class, () -> flattener.a(new JSONArray().put("not an object")));
        assertThrows(JSONException.class, () -> flattener.a(new JSONArray().put(new JSONObject())));
    }
}
