/*
 * Dagger factory for DebugMode whose only input, the ApplicationModule, serves as a null guard;
 * get has no other dependencies and builds its value from a constant.
 */
package app.di.factory2;

import app.model.DebugMode;
import dagger.internal.Factory;

import java.util.Objects;

/**
 * Supplies DebugMode. The module is checked but contributes nothing to the value.
 */
public final class DebugMode_Factory implements Factory {
   public final ApplicationModule module;

   public DebugMode_Factory(ApplicationModule module) {
      // Null is accepted here, and the failure only shows once get runs.
      this.module = module;
   }

   @Override
   public Object get() {
      // Throws if the module was never supplied, even though it isn't read.
      Objects.requireNonNull(this.module);
      // Debug mode is always off, and a new object is returned on each call.
      return new DebugMode(false);
   }
}
