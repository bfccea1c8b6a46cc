/*
 * Matches h items whose h().a() is one of the listed types, checked with the list's contains. The
 * list is stored as passed, not copied, so later changes to it change what matches.
 */
package com.startapp.sdk.f.b;

import com.startapp.sdk.adsbase.f.h;
import com.startapp.sdk.adsbase.l.z;

import java.util.List;

public final class d_2 extends f {
	private final List<com.startapp.sdk.adsbase.f.b_2> types;

	public d_2(List<com.startapp.sdk.adsbase.f.b_2> types) {
		this.types = types;
	}

	@Override
	public final boolean a(Object obj) {
		if (obj instanceof h) {
			return this.types.contains(((h) obj).h().a());
		}
		return false;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || d_2.class != obj.getClass()) {
			return false;
		}
		return z.b(this.types, ((d_2) obj).types);
	}

	@Override
	public final int hashCode() {
		return z.a(new Object[]{this.types});
	}
}
