/*
 * Supplies AndroidAdvertisingInfoProvider objects through Dagger's Factory interface: create or
 * the constructor stores a Context provider, and get() reads it to build a new instance.
 */
package com.nornera.dependency.ads.identifier;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAdvertisingInfoProvider_Factory implements Factory<AndroidAdvertisingInfoProvider> {
  private final Provider<Context> contextProvider;

  public AndroidAdvertisingInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AndroidAdvertisingInfoProvider_Factory create(Provider<Context> contextProvider) {
    return new AndroidAdvertisingInfoProvider_Factory(contextProvider);
  }

  public static AndroidAdvertisingInfoProvider newInstance(Context context) {
    return new AndroidAdvertisingInfoProvider(context);
  }

  @Override
  public AndroidAdvertisingInfoProvider get() {
    // The Context is fetched at call time, not at construction, so each get() asks the provider
    // again and returns a separate object.
    return newInstance(contextProvider.get());
  }
}
