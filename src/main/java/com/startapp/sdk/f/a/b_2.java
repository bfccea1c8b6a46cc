package com.startapp.sdk.f.a;

import com.startapp.sdk.adsbase.l.z;

import d.c.a.a.b.e_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flattens an array of JSON objects into one value built from each object's string under the key.
 */
public final class b_2 extends a {
	private static final String key = z.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

	@Override
	public final JSONArray a(JSONArray array) throws JSONException {
		JSONArray result = new JSONArray();
		// Each entry must be a JSON object holding the key, or getJSONObject or getString throws
		// JSONException.
		ArrayList list = new ArrayList(array.length());
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			if (object != null) {
				list.add(object.getString(key));
			}
		}
		// The result always holds exactly one element, however many entries the input had.
		result.put(e_2.g(list));
		return result;
	}
}
