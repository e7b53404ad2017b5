/*
 * Supplies AdColonyInitializer objects through Dagger's Factory interface: two providers are kept
 * from construction, and get() pulls one FlagSource and one PageAdListener from them and hands
 * both to the constructor via newInstance.
 */
package com.nornera.dependency.ads.initializer;

import app.logging.PageAdListener;

import app.flag.stream.FlagSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdColonyInitializer_Factory implements Factory<AdColonyInitializer> {
  private final Provider<FlagSource> targetingCookiesManagerProvider;

  private final Provider<PageAdListener> debugLoggerProvider;

  public AdColonyInitializer_Factory(Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static AdColonyInitializer_Factory create(
      Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    return new AdColonyInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand; argument order matches
   * the AdColonyInitializer constructor, FlagSource first.
   */
  public static AdColonyInitializer newInstance(FlagSource targetingCookiesManager,
      PageAdListener debugLogger) {
    return new AdColonyInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public AdColonyInitializer get() {
    // Each call resolves both providers again and constructs a new initializer, so the factory
    // caches nothing.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
