/*
 * Supplies InMobiInitializer objects through Dagger's Factory interface, keeping providers for a
 * FlagSource and a PageAdListener and, on every get(), asking each for a value and constructing a
 * fresh initializer from the pair.
 */
package com.nornera.dependency.ads.initializer;

import app.logging.PageAdListener;

import app.flag.stream.FlagSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMobiInitializer_Factory implements Factory<InMobiInitializer> {
  private final Provider<FlagSource> targetingCookiesManagerProvider;

  private final Provider<PageAdListener> debugLoggerProvider;

  public InMobiInitializer_Factory(Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static InMobiInitializer_Factory create(
      Provider<FlagSource> targetingCookiesManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    return new InMobiInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers; FlagSource comes first to match the
   * constructor.
   */
  public static InMobiInitializer newInstance(FlagSource targetingCookiesManager,
      PageAdListener debugLogger) {
    return new InMobiInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public InMobiInitializer get() {
    // Provider reads happen here rather than at construction, so the values are whatever the
    // providers return when get() runs.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
