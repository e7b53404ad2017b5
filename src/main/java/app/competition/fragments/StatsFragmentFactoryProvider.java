/*
 * Dagger factory whose get() builds a new StatsFragmentFactory on every call; Holder exposes one
 * shared provider, created when Holder is first used.
 */
package app.competition.fragments;

public final class StatsFragmentFactoryProvider implements dagger.internal.Factory {

   @Override
   public Object get() {
      return new StatsFragmentFactory();
   }

   public static final class Holder {

      public static final StatsFragmentFactoryProvider INSTANCE = new StatsFragmentFactoryProvider();
   }
}
