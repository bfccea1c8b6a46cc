/*
 * Builds a matcher from a parsed map with a numeric "type" and a "params" value: type 1 takes a
 * number mask for a, 2 a list of type names for d_2, 3 an action and extras map for b_2, 4 a type
 * name with an optional value for c_2. Input that doesn't fit its type falls through to a plain
 * new f. The eight int fields are set by the constructor and not used by the factory.
 */
package com.startapp.sdk.f.b;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class g {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;

    public g(int a, int b, int c, int d, int e, int f,
             int g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public static f a(Object obj) {
        Object typeValue;
        Map map;
        // A non-map leaves typeValue null, so isNumber is false and every branch is skipped.
        if (obj instanceof Map) {
            map = (Map) obj;
            typeValue = map.get("type");
            obj = map.get("params");
        } else {
            typeValue = null;
            map = null;
            obj = null;
        }
        boolean isNumber = typeValue instanceof Number;
        // intValue truncates, so a type of 1.5 counts as 1.
        if (isNumber && ((Number) typeValue).intValue() == 1) {
            if (obj instanceof Number) {
                return new a(((Number) obj).intValue());
            }
        } else if (isNumber && ((Number) typeValue).intValue() == 2) {
            if (obj instanceof List) {
                List list = (List) obj;
                LinkedList<com.startapp.sdk.adsbase.f.b_2> linkedList = new LinkedList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof String) {
                        com.startapp.sdk.adsbase.f.b_2 type = com.startapp.sdk.adsbase.f.b_2.a((String) next);
                        if (type != null) {
                            linkedList.add(type);
                        }
                    }
                }
                // Names that b_2.a can't resolve are dropped; if none remain, for example ["x"]
                // with an unknown name, no d_2 is built.
                if (linkedList.size() > 0) {
                    return new d_2(linkedList);
                }
            }
        } else if (isNumber && ((Number) typeValue).intValue() == 3) {
            if (obj instanceof Map) {
                Map paramsMap = (Map) obj;
                Object action = paramsMap.get("action");
                if (action instanceof String) {
                    Object extras = paramsMap.get("extras");
                    HashMap<String, String> extrasMap = new HashMap<>();
                    // Missing or non-map extras give an empty map; keys that aren't strings are
                    // skipped, and values become text, so 5 becomes "5" and null becomes "null".
                    if (extras instanceof Map) {
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) extras).entrySet()) {
                            Object key = entry.getKey();
                            if (key instanceof String) {
                                extrasMap.put((String) key, String.valueOf(entry.getValue()));
                            }
                        }
                    }
                    return new b_2((String) action, extrasMap);
                }
            }
        } else if (isNumber && ((Number) typeValue).intValue() == 4 && (obj instanceof List)) {
            List typeAndValue = (List) obj;
            if (typeAndValue.size() > 0) {
                // The first element is turned into text before lookup; a second element becomes
                // the value, otherwise null, so c_2 accepts any value of that type.
                com.startapp.sdk.adsbase.f.b_2 type = com.startapp.sdk.adsbase.f.b_2.a(String.valueOf(typeAndValue.get(0)));
                if (type != null) {
                    return new c_2(type, typeAndValue.size() > 1 ? String.valueOf(typeAndValue.get(1)) : null);
                }
            }
        }
        return new f();
    }
}
