/*
 * Dagger factory that passes the injected TeamSquadMapper through unchanged. get reads the
 * provider first, checks the module and then the mapper for null, and returns the mapper. A null
 * module throws NullPointerException.
 */
package h.n.i.q1.wf;

import app.team.page.TeamSquadMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvideFactoryFour implements dagger.internal.Factory {

  public final javax.inject.Provider<TeamSquadMapper> factory;

  public final FactoryModule module;

  public FactoryProvideFactoryFour(FactoryModule factoryModule, javax.inject.Provider<TeamSquadMapper> valueProvider) {
    this.module = factoryModule;
    this.factory = valueProvider;
  }

  @Override
  public Object get() {
    FactoryModule factoryModule = this.module;
    TeamSquadMapper teamSquadMapper = this.factory.get();
    if (factoryModule != null) {
      Intrinsics.checkNotNullParameter(teamSquadMapper, "factory");
      return teamSquadMapper;
    }
    throw null;
  }
}
