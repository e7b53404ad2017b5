/*
 * Dagger provider for BettingTabProvider, which takes no constructor arguments.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new BettingTabProvider.
 */
public final class BettingTabProvider_Factory implements Factory {
   @Override
   public Object get() {
      return new BettingTabProvider();
   }

   /**
    * One shared factory instance, built when this holder is first initialized.
    */
   public static final class InstanceHolder {
      public static final BettingTabProvider_Factory INSTANCE = new BettingTabProvider_Factory();
   }
}
