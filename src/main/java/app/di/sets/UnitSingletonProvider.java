/*
 * Supplies an empty-set binding: get returns the one EmptySet instance every time.
 * UnitSingletonHolder builds the shared factory when the holder class is first accessed.
 */
package app.di.sets;

import dagger.internal.Factory;

import kotlin.collections.EmptySet;

public final class UnitSingletonProvider implements Factory {
  public static final class UnitSingletonHolder {
    public static final UnitSingletonProvider INSTANCE = new UnitSingletonProvider();
  }

  @Override
  public Object get() {
    return EmptySet.INSTANCE;
  }
}
