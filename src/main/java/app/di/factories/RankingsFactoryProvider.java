/*
 * Exposes the RankingsFragmentFactory binding unchanged. The get method delegates straight to the
 * injected Provider, so scope and instance reuse are whatever that Provider gives, and the stored
 * module is not consulted.
 */
package app.di.factories;

import app.competition.fragments.RankingsFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingsFactoryProvider implements Factory {
  public final ProviderModule module;

  public final Provider<RankingsFragmentFactory> factoryProvider;

  public RankingsFactoryProvider(ProviderModule module,
      Provider<RankingsFragmentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    return factoryProvider.get();
  }
}
