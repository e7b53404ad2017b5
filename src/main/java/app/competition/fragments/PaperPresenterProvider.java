package app.competition.fragments;

/**
 * Provider whose get returns a new VideoFragmentFactory on every call.
 */
public final class PaperPresenterProvider implements dagger.internal.Factory {

   @Override
   public Object get() {
      return new VideoFragmentFactory();
   }

   public static final class Holder {

      public static final PaperPresenterProvider INSTANCE = new PaperPresenterProvider();
   }
}
