/*
 * Dagger factory with one live dependency: get() resolves the PreferencesContract provider and
 * passes the result as the only VbzNewsFragmentFactory constructor argument.
 */
package app.di.factories;

import app.ads2.PreferencesContract;
import app.competition.fragments.VbzNewsFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new news fragment factory, over the preferences that hold the competition's oc id, on
 * every call; the module is kept but never read.
 */
public final class VbzNewsFragmentFactory_Factory implements Factory {
  public final IntegrationModule module;

  public final Provider<PreferencesContract> preferencesProvider;

  public VbzNewsFragmentFactory_Factory(IntegrationModule module, Provider<PreferencesContract> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // A fresh preferences lookup on every call; the factory holds no reference for later calls to
    // share.
    return new VbzNewsFragmentFactory(preferencesProvider.get());
  }
}
