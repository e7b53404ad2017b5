/*
 * Supplies AudienceNetworkApplicationInitializer objects through Dagger's Factory interface; the
 * only dependency is a PageAdListener, read from the stored provider each time get() builds a new
 * instance.
 */
package com.nornera.dependency.ads.initializer;

import app.logging.PageAdListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceNetworkApplicationInitializer_Factory implements Factory<AudienceNetworkApplicationInitializer> {
  private final Provider<PageAdListener> loggerProvider;

  public AudienceNetworkApplicationInitializer_Factory(Provider<PageAdListener> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static AudienceNetworkApplicationInitializer_Factory create(
      Provider<PageAdListener> loggerProvider) {
    return new AudienceNetworkApplicationInitializer_Factory(loggerProvider);
  }

  public static AudienceNetworkApplicationInitializer newInstance(PageAdListener logger) {
    return new AudienceNetworkApplicationInitializer(logger);
  }

  @Override
  public AudienceNetworkApplicationInitializer get() {
    // No instance is kept, so two calls give two initializers, each with the listener the provider
    // returns at that moment.
    return newInstance(loggerProvider.get());
  }
}
