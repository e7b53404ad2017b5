/*
 * Supplies FacebookAdsInitializer objects through Dagger's Factory interface: create wraps the
 * constructor, which stores a FlagSource provider and a PageAdListener provider, and get()
 * resolves both and forwards them to newInstance.
 */
package com.nornera.dependency.ads.initializer;

import app.logging.PageAdListener;

import app.flag.stream.FlagSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAdsInitializer_Factory implements Factory<FacebookAdsInitializer> {
  private final Provider<FlagSource> targetingCookiesManagerProvider;

  private final Provider<PageAdListener> debugLoggerProvider;

  public FacebookAdsInitializer_Factory(Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  /**
   * Equivalent to the constructor and adds no checks, so a null provider only fails later, when
   * get() dereferences it.
   */
  public static FacebookAdsInitializer_Factory create(
      Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    return new FacebookAdsInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  public static FacebookAdsInitializer newInstance(FlagSource targetingCookiesManager,
      PageAdListener debugLogger) {
    return new FacebookAdsInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public FacebookAdsInitializer get() {
    // Each get() builds a new FacebookAdsInitializer; nothing is reused between calls.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
