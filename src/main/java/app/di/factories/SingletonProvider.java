package app.di.factories;

import i.b.Factory;

import m.x.EmptySet;

/**
 * Supplies an empty set, so a set binding with no contributions still resolves.
 */
public final class SingletonProvider implements Factory {
  public final ProviderModule module;

  public SingletonProvider(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return EmptySet.INSTANCE;
  }
}
