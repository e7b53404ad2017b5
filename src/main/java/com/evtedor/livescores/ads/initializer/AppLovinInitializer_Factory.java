/*
 * Supplies AppLovinInitializer objects to Dagger by keeping providers for a
 * TargetingCookiesManager and a DebugLogger, resolving both on each get() call and handing them to
 * newInstance, which calls the constructor.
 */
package com.evtedor.livescores.ads.initializer;

import com.beltera.consent.targeting.TargetingCookiesManager;

import com.evtedor.logger.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLovinInitializer_Factory
    implements Factory<AppLovinInitializer> {
  private final Provider<TargetingCookiesManager> targetingCookiesManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public AppLovinInitializer_Factory(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and resolves neither of
   * them.
   */
  public static AppLovinInitializer_Factory create(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new AppLovinInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  public static AppLovinInitializer newInstance(
      TargetingCookiesManager targetingCookiesManager, DebugLogger debugLogger) {
    return new AppLovinInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public AppLovinInitializer get() {
    // Java evaluates the arguments left to right, so the cookies manager is fetched before the
    // logger, and an exception from either provider propagates with no instance built.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
