/*
 * Dagger provider for StartingLineupTabProvider, which takes no constructor arguments.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new StartingLineupTabProvider.
 */
public final class StartingLineupTabProvider_Factory implements Factory {
   @Override
   public Object get() {
      return new StartingLineupTabProvider();
   }

   /**
    * Holds the one factory instance callers reuse, since get keeps no state between calls.
    */
   public static final class InstanceHolder {
      public static final StartingLineupTabProvider_Factory INSTANCE = new StartingLineupTabProvider_Factory();
   }
}
