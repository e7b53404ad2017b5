/*
 * Supplies Kotlin's shared empty set. The nested holder class creates the single UnitProvider when
 * the JVM first initializes that holder.
 */
package app.di.sets;

import dagger.internal.Factory;

import kotlin.collections.EmptySet;

public final class UnitProvider implements Factory {
  public static final class UnitProviderHolder {
    public static final UnitProvider INSTANCE = new UnitProvider();
  }

  @Override
  public Object get() {
    return EmptySet.INSTANCE;
  }
}
