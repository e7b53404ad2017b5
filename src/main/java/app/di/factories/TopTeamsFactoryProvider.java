/*
 * Exposes the TopTeamsFragmentFactory binding unchanged. The get method delegates straight to the
 * injected Provider, so scope and instance reuse are whatever that Provider gives, and the stored
 * module is not consulted.
 */
package app.di.factories;

import app.competition.fragments.TopTeamsFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopTeamsFactoryProvider implements Factory {
  public final ProviderModule module;

  public final Provider<TopTeamsFragmentFactory> factoryProvider;

  public TopTeamsFactoryProvider(ProviderModule module,
      Provider<TopTeamsFragmentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    return factoryProvider.get();
  }
}
