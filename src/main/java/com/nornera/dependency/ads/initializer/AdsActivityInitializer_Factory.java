/*
 * Supplies AdsActivityInitializer objects through Dagger's Factory interface, pairing a provider
 * of a Set of Initializer with a provider of PageAdListener and combining their results into a new
 * instance on every get().
 */
package com.nornera.dependency.ads.initializer;

import app.startup.Initializer;

import app.logging.PageAdListener;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AdsActivityInitializer_Factory implements Factory<AdsActivityInitializer> {
  /**
   * Yields the whole Set in one call rather than one Initializer at a time; an empty set still
   * builds an initializer because nothing here checks its size.
   */
  private final Provider<Set<Initializer>> initializersProvider;

  private final Provider<PageAdListener> loggerProvider;

  public AdsActivityInitializer_Factory(Provider<Set<Initializer>> initializersProvider,
      Provider<PageAdListener> loggerProvider) {
    this.initializersProvider = initializersProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AdsActivityInitializer_Factory create(
      Provider<Set<Initializer>> initializersProvider,
      Provider<PageAdListener> loggerProvider) {
    return new AdsActivityInitializer_Factory(initializersProvider, loggerProvider);
  }

  public static AdsActivityInitializer newInstance(Set<Initializer> initializers,
      PageAdListener logger) {
    return new AdsActivityInitializer(initializers, logger);
  }

  @Override
  public AdsActivityInitializer get() {
    return newInstance(initializersProvider.get(), loggerProvider.get());
  }
}
