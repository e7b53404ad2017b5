/*
 * Dagger factory for TeamNewsMapper that keeps a FactoryModule and a preferences provider; get
 * fails when the module is null.
 */
package h.n.i.q1.wf;

import app.ads2.PreferencesContract;
import app.team.page.TeamNewsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a fresh TeamNewsMapper on every get() call.
 */
public final class TeamNewsMapper_Factory implements Factory {

  public final FactoryModule module;
  public final Provider<? extends PreferencesContract> preferencesProvider;

  public TeamNewsMapper_Factory(FactoryModule module, Provider<? extends PreferencesContract> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // The module is only checked for null. The mapper is built from preferencesProvider alone,
    // which is resolved again on each call.
    FactoryModule module = this.module;
    if (module != null) {
      return new TeamNewsMapper(preferencesProvider.get());
    }
    // A null module ends in a NullPointerException from throwing null.
    throw null;
  }
}
