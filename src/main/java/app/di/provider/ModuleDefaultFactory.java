/*
 * Keeps the module it is given but never reads it, and answers every get call with Kotlin's shared
 * empty set.
 */
package app.di.provider;

import dagger.internal.Factory;
import kotlin.collections.EmptySet;

public final class ModuleDefaultFactory implements Factory {
  public final Module module;

  public ModuleDefaultFactory(Module module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return EmptySet.INSTANCE;
  }
}
