/*
 * Matches objects of the adsbase c_2 type whose a() bits all lie inside the mask given at
 * construction; for example, mask 6 accepts 4 or 6 but not 1, since 6 & 1 is 0. Equality and
 * hashing use only the mask.
 */
package com.startapp.sdk.f.b;

import com.startapp.sdk.adsbase.l.z;

public final class a extends f {
	private final int mask;

	public a(int mask) {
		this.mask = mask;
	}

	@Override
	public final boolean a(Object obj) {
		if (obj instanceof com.startapp.sdk.adsbase.c_2) {
			int itemMask = ((com.startapp.sdk.adsbase.c_2) obj).a();
			if ((this.mask & itemMask) == itemMask) {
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
		if (obj == null || a.class != obj.getClass() || this.mask != ((a) obj).mask) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return z.a(new Object[]{this.mask});
	}
}
