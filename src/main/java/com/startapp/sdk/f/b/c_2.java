/*
 * Matches h items whose h().a() equals the given type and, when a value is given, whose h().b()
 * equals it; a null value accepts any item of that type. Equality and hashing use both fields.
 */
package com.startapp.sdk.f.b;

import com.startapp.sdk.adsbase.f.h;
import com.startapp.sdk.adsbase.l.z;

public final class c_2 extends f {
	private final com.startapp.sdk.adsbase.f.b_2 type;
	private final String value;

	public c_2(com.startapp.sdk.adsbase.f.b_2 type, String value) {
		this.type = type;
		this.value = value;
	}

	@Override
	public final boolean a(Object obj) {
		if (!(obj instanceof h)) {
			return false;
		}
		h item = (h) obj;
		// The types are compared with ==, not equals.
		if (this.type == item.h().a()) {
			if (this.value == null || this.value.equals(item.h().b())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || c_2.class != obj.getClass()) {
			return false;
		}
		c_2 other = (c_2) obj;
		if (z.b(this.type, other.type) && z.b(this.value, other.value)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return z.a(new Object[]{this.type, this.value});
	}
}
