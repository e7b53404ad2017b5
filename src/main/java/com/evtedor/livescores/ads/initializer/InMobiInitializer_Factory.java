/*
 * Produces InMobiInitializer objects for Dagger; it stores providers for a TargetingCookiesManager
 * and a DebugLogger, and get() resolves both and passes them in constructor order to newInstance.
 */
package com.evtedor.livescores.ads.initializer;

import com.beltera.consent.targeting.TargetingCookiesManager;

import com.evtedor.logger.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMobiInitializer_Factory
    implements Factory<InMobiInitializer> {
  private final Provider<TargetingCookiesManager> targetingCookiesManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public InMobiInitializer_Factory(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the two providers in the same order and
   * resolving neither.
   */
  public static InMobiInitializer_Factory create(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new InMobiInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  public static InMobiInitializer newInstance(
      TargetingCookiesManager targetingCookiesManager, DebugLogger debugLogger) {
    return new InMobiInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public InMobiInitializer get() {
    // Both providers are queried on every call, left to right, so each get() yields a new
    // InMobiInitializer; a provider that throws stops construction.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
