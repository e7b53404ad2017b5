/*
 * Dagger provider for LineupsTabProvider, built with no arguments.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new LineupsTabProvider.
 */
public final class LineupsTabProvider_Factory implements Factory {
   @Override
   public Object get() {
      return new LineupsTabProvider();
   }

   /**
    * Holds the one reused factory instance, created when this holder is first initialized.
    */
   public static final class InstanceHolder {
      public static final LineupsTabProvider_Factory INSTANCE = new LineupsTabProvider_Factory();
   }
}
