/*
 * Supplies AppLovinInitializer objects through Dagger's Factory interface, holding a FlagSource
 * provider and a PageAdListener provider and turning one value from each into a new initializer
 * whenever get() runs.
 */
package com.nornera.dependency.ads.initializer;

import app.logging.PageAdListener;

import app.flag.stream.FlagSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLovinInitializer_Factory implements Factory<AppLovinInitializer> {
  /**
   * Source of the FlagSource handed to AppLovinInitializer as its first constructor argument.
   */
  private final Provider<FlagSource> targetingCookiesManagerProvider;

  private final Provider<PageAdListener> debugLoggerProvider;

  public AppLovinInitializer_Factory(Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static AppLovinInitializer_Factory create(
      Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    return new AppLovinInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  public static AppLovinInitializer newInstance(FlagSource targetingCookiesManager,
      PageAdListener debugLogger) {
    return new AppLovinInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public AppLovinInitializer get() {
    // Both providers are queried at call time, in field order, and nothing is kept between calls.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
