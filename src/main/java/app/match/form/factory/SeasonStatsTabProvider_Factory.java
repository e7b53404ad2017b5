/*
 * Dagger provider for SeasonStatsTabProvider, which takes no constructor arguments.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new SeasonStatsTabProvider.
 */
public final class SeasonStatsTabProvider_Factory implements Factory {
   @Override
   public Object get() {
      return new SeasonStatsTabProvider();
   }

   /**
    * Holds the one factory instance callers reuse, since get keeps no state.
    */
   public static final class InstanceHolder {
      public static final SeasonStatsTabProvider_Factory INSTANCE = new SeasonStatsTabProvider_Factory();
   }
}
