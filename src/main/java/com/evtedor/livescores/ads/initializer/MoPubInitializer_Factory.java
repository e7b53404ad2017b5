/*
 * Makes MoPubInitializer objects for Dagger from a stored TargetingCookiesManager provider and
 * DebugLogger provider, which are resolved on each get() and passed to newInstance to call the
 * constructor.
 */
package com.evtedor.livescores.ads.initializer;

import com.beltera.consent.targeting.TargetingCookiesManager;

import com.evtedor.logger.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoPubInitializer_Factory
    implements Factory<MoPubInitializer> {
  private final Provider<TargetingCookiesManager> targetingCookiesManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public MoPubInitializer_Factory(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.targetingCookiesManagerProvider = targetingCookiesManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static MoPubInitializer_Factory create(
      Provider<TargetingCookiesManager> targetingCookiesManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new MoPubInitializer_Factory(targetingCookiesManagerProvider, debugLoggerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the providers are
   * not used.
   */
  public static MoPubInitializer newInstance(
      TargetingCookiesManager targetingCookiesManager, DebugLogger debugLogger) {
    return new MoPubInitializer(targetingCookiesManager, debugLogger);
  }

  @Override
  public MoPubInitializer get() {
    // A new MoPubInitializer is built on every call, with both dependencies fetched fresh from
    // their providers.
    return newInstance(targetingCookiesManagerProvider.get(), debugLoggerProvider.get());
  }
}
