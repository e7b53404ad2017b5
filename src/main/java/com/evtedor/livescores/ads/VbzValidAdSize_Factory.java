/*
 * Dagger factory for VbzValidAdSize with no dependencies: one shared factory, created on first use
 * of the holder class, builds a new VbzValidAdSize on every get call.
 */
package com.evtedor.livescores.ads;

import dagger.internal.Factory;

public final class VbzValidAdSize_Factory implements Factory<VbzValidAdSize> {
  @Override
  public VbzValidAdSize get() {
    return newInstance();
  }

  public static VbzValidAdSize_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VbzValidAdSize newInstance() {
    return new VbzValidAdSize();
  }

  public static final class InstanceHolder {
    private static final VbzValidAdSize_Factory INSTANCE = new VbzValidAdSize_Factory();

    private InstanceHolder() {
    }
  }
}
