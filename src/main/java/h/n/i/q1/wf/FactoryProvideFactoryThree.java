/*
 * Dagger factory that returns the injected TeamResultsMapper as is. get reads the provider before
 * testing the module, and a null module then throws NullPointerException. A null mapper fails the
 * check named factory.
 */
package h.n.i.q1.wf;

import app.team.page.TeamResultsMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvideFactoryThree implements dagger.internal.Factory {

  public final javax.inject.Provider<TeamResultsMapper> factory;

  public final FactoryModule module;

  public FactoryProvideFactoryThree(FactoryModule factoryModule, javax.inject.Provider<TeamResultsMapper> valueProvider) {
    this.module = factoryModule;
    this.factory = valueProvider;
  }

  @Override
  public Object get() {
    FactoryModule factoryModule = this.module;
    TeamResultsMapper teamResultsMapper = this.factory.get();
    if (factoryModule != null) {
      Intrinsics.checkNotNullParameter(teamResultsMapper, "factory");
      return teamResultsMapper;
    }
    throw null;
  }
}
