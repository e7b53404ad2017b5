/*
 * Dagger provider for MatchFormTabProvider, which takes no constructor arguments.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new MatchFormTabProvider.
 */
public final class MatchFormTabProvider_Factory implements Factory {
   @Override
   public Object get() {
      return new MatchFormTabProvider();
   }

   /**
    * Keeps one reusable factory instance, since get carries no state.
    */
   public static final class InstanceHolder {
      public static final MatchFormTabProvider_Factory INSTANCE = new MatchFormTabProvider_Factory();
   }
}
