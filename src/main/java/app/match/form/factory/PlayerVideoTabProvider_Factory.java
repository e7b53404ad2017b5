/*
 * Dagger provider for PlayerVideoTabProvider, which takes no constructor arguments, so the factory
 * itself has no fields.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory: every get() call builds a fresh PlayerVideoTabProvider, nothing is
 * cached.
 */
public final class PlayerVideoTabProvider_Factory implements Factory {
   @Override
   public Object get() {
      // Two calls return two distinct objects.
      return new PlayerVideoTabProvider();
   }

   /**
    * Shared singleton of this stateless factory, created lazily on first access.
    */
   public static final class InstanceHolder {
      public static final PlayerVideoTabProvider_Factory INSTANCE = new PlayerVideoTabProvider_Factory();
   }
}
