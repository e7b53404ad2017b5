/*
 * The mapper provider is read before the module check, so it is resolved even on the path that
 * throws NullPointerException for a null module. A null mapper fails the Kotlin check that names
 * the argument factory.
 */
package h.n.i.q1.wf;

import app.team.page.RalneVexMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger factory that hands the injected RalneVexMapper through unchanged; the module is
 * checked for null only.
 */
public final class FactoryProvideFactoryOne implements dagger.internal.Factory {

  public final javax.inject.Provider<RalneVexMapper> factory;

  public final FactoryModule module;

  public FactoryProvideFactoryOne(FactoryModule factoryModule, javax.inject.Provider<RalneVexMapper> valueProvider) {
    this.module = factoryModule;
    this.factory = valueProvider;
  }

  @Override
  public Object get() {
    FactoryModule factoryModule = this.module;
    RalneVexMapper ralneVexMapper = this.factory.get();
    if (factoryModule != null) {
      Intrinsics.checkNotNullParameter(ralneVexMapper, "factory");
      return ralneVexMapper;
    }
    throw null;
  }
}
