/*
 * Dagger factory that returns the injected TeamPlayerStatsMapper as is. get reads the provider
 * before testing the module, so the mapper is built even when a null module then throws
 * NullPointerException.
 */
package h.n.i.q1.wf;

import app.team.page.TeamPlayerStatsMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvideFactorySix implements dagger.internal.Factory {

  public final javax.inject.Provider<TeamPlayerStatsMapper> factory;

  public final FactoryModule module;

  public FactoryProvideFactorySix(FactoryModule factoryModule, javax.inject.Provider<TeamPlayerStatsMapper> valueProvider) {
    this.module = factoryModule;
    this.factory = valueProvider;
  }

  @Override
  public Object get() {
    FactoryModule factoryModule = this.module;
    TeamPlayerStatsMapper teamPlayerStatsMapper = this.factory.get();
    if (factoryModule != null) {
      Intrinsics.checkNotNullParameter(teamPlayerStatsMapper, "factory");
      return teamPlayerStatsMapper;
    }
    throw null;
  }
}
