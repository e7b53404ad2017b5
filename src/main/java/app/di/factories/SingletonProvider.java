/*
 * Binds an empty set: each get call returns Kotlin's one shared immutable EmptySet instance, never
 * null.
 */
package app.di.factories;

import dagger.internal.Factory;

import kotlin.collections.EmptySet;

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
