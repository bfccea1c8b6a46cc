/*
 * Registers a broadcast receiver for the action in field a when a(Context, listener) is called,
 * and hands each received intent to the listener paired with this object; a(Context) unregisters
 * it. The two calls must alternate, since registering twice or unregistering first throws
 * IllegalStateException.
 */
package com.startapp.sdk.f.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import com.startapp.sdk.adsbase.l.z;
import com.startapp.sdk.f.a_2;

import java.util.Map;

public class b_2 extends e_2 {
	private BroadcastReceiver receiver;

	public b_2(String action, Map<String, String> extras) {
		super(action, extras);
	}

	@Override
	public final void a(Context context, a_2 listener) throws Exception {
		super.a(context, listener);
		// A non-null receiver means a registration is still active.
		if (this.receiver == null) {
			final b_2 trigger = this;
			this.receiver = new BroadcastReceiver() {
				@Override
				public final void onReceive(Context context, Intent intent) {
					listener.a(new Pair(trigger, intent));
				}
			};
			context.registerReceiver(this.receiver, new IntentFilter(this.a));
			return;
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		// Equality and hash depend on the current receiver, so two unregistered instances compare
		// equal and an instance's hash changes when it registers or unregisters.
		return z.b(this.receiver, ((b_2) obj).receiver);
	}

	@Override
	public int hashCode() {
		return z.a(new Object[]{this.receiver});
	}

	@Override
	public final void a(Context context) throws Exception {
		super.a(context);
		if (this.receiver != null) {
			context.unregisterReceiver(this.receiver);
			this.receiver = null;
			return;
		}
		throw new IllegalStateException();
	}
}
