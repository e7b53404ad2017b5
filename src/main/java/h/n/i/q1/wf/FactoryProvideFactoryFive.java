/*
 * Dagger factory that passes the injected TeamTableMapper through unchanged. get reads the
 * provider first, checks the module and then the mapper for null, and returns the mapper. A null
 * module throws NullPointerException.
 */
package h.n.i.q1.wf;

import app.team.page.TeamTableMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvideFactoryFive implements dagger.internal.Factory {

  public final javax.inject.Provider<TeamTableMapper> factory;

  public final FactoryModule module;

  public FactoryProvideFactoryFive(FactoryModule factoryModule, javax.inject.Provider<TeamTableMapper> valueProvider) {
    this.module = factoryModule;
    this.factory = valueProvider;
  }

  @Override
  public Object get() {
    FactoryModule factoryModule = this.module;
    TeamTableMapper teamTableMapper = this.factory.get();
    if (factoryModule != null) {
      Intrinsics.checkNotNullParameter(teamTableMapper, "factory");
      return teamTableMapper;
    }
    throw null;
  }
}
