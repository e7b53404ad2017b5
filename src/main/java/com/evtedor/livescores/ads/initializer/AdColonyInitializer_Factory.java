/*
 * Builds AdColonyInitializer objects for Dagger: the factory keeps two providers, and each get()
 * call pulls a TargetingCookiesManager and a DebugLogger from them and passes both to the
 * constructor through newInstance.
 */
package com.evtedor.livescores.ads.initializer;

import com.beltera.consent.targeting.TargetingCookiesManager;

import com.evtedor.logger.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdColonyInitializer_Factory
    implements Factory<AdColonyInitializer> {
  private final Provider<TargetingCookiesManager> targetingCookiesManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public AdColonyInitializer_Factory(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static AdColonyInitializer_Factory create(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new AdColonyInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an initializer without the providers;
   * the argument order matches the AdColonyInitializer constructor.
   */
  public static AdColonyInitializer newInstance(
      TargetingCookiesManager targetingCookiesManager, DebugLogger debugLogger) {
    return new AdColonyInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public AdColonyInitializer get() {
    // Providers are read on every call, not when the factory is built, so each get() constructs a
    // new AdColonyInitializer.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
