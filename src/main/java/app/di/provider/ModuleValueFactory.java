/*
 * Stores its module without using it, and every get call returns Kotlin's single empty set, so
 * this factory supplies no elements.
 */
package app.di.provider;

import dagger.internal.Factory;
import kotlin.collections.EmptySet;

public final class ModuleValueFactory implements Factory {
  public final Module module;

  public ModuleValueFactory(Module module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return EmptySet.INSTANCE;
  }
}
