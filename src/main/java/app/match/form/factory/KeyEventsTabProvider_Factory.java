/*
 * Dagger provider for KeyEventsTabProvider, which needs no dependencies.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new KeyEventsTabProvider.
 */
public final class KeyEventsTabProvider_Factory implements Factory {
   @Override
   public Object get() {
      return new KeyEventsTabProvider();
   }

   /**
    * Keeps one shared factory; since get holds no state, callers can reuse it freely.
    */
   public static final class InstanceHolder {
      public static final KeyEventsTabProvider_Factory INSTANCE = new KeyEventsTabProvider_Factory();
   }
}
