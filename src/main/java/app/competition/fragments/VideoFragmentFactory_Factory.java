/*
 * Dagger factory for VideoFragmentFactory, which takes no constructor arguments.
 */
package app.competition.fragments;

/**
 * Provider whose get returns a new VideoFragmentFactory on every call.
 */
public final class VideoFragmentFactory_Factory implements dagger.internal.Factory {

   @Override
   public Object get() {
      return new VideoFragmentFactory();
   }

   /**
    * Holds the single stateless factory, which the JVM creates on first use.
    */
   public static final class Holder {

      public static final VideoFragmentFactory_Factory INSTANCE = new VideoFragmentFactory_Factory();
   }
}
