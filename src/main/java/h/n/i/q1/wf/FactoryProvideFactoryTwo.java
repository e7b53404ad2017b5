/*
 * Dagger factory that passes the injected TeamFormMapper through unchanged. get reads the provider
 * first, checks the module and then the mapper for null, and returns the mapper. A null module
 * throws NullPointerException.
 */
package h.n.i.q1.wf;

import app.team.page.TeamFormMapper;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryProvideFactoryTwo implements dagger.internal.Factory {

  public final javax.inject.Provider<TeamFormMapper> factory;

  public final FactoryModule module;

  public FactoryProvideFactoryTwo(FactoryModule factoryModule, javax.inject.Provider<TeamFormMapper> valueProvider) {
    this.module = factoryModule;
    this.factory = valueProvider;
  }

  @Override
  public Object get() {
    FactoryModule factoryModule = this.module;
    TeamFormMapper teamFormMapper = this.factory.get();
    if (factoryModule != null) {
      Intrinsics.checkNotNullParameter(teamFormMapper, "factory");
      return teamFormMapper;
    }
    throw null;
  }
}
