/*
 * Exposes the TopPlayersFragmentFactory binding unchanged. The get method delegates straight to
 * the injected Provider, so scope and instance reuse are whatever that Provider gives, and the
 * stored module is not consulted.
 */
package app.di.factories;

import app.competition.fragments.TopPlayersFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopPlayersFactoryProvider implements Factory {
  public final ProviderModule module;

  public final Provider<TopPlayersFragmentFactory> factoryProvider;

  public TopPlayersFactoryProvider(ProviderModule module,
      Provider<TopPlayersFragmentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    return factoryProvider.get();
  }
}
