package com.studio.anisa.cekpajakjakarta;

import c.k.d_2;
import c.k.e_2;
import c.k.i;
import c.k.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager mReceiver;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.mReceiver = receiver;
  }

  /**
   * Only ON_START is dispatched and onAny events are ignored. With a logger, bit 1 under "onStart"
   * records the call, so one observer runs onStart once per event.
   */
  @Override
  public void a(i owner, e_2.a event, boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == e_2.a.ON_START) {
      if (hasLogger) {
        // Skip the call if onStart was already recorded by the logger
        Integer calledMask = logger.a.get("onStart");
        int mask = calledMask != null ? calledMask : 0;
        boolean wasCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      mReceiver.onStart();
    }
  }
}
