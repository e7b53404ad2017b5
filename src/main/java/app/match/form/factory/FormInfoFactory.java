package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new StartingLineupTabProvider.
 */
public final class FormInfoFactory implements Factory {
   @Override
   public Object get() {
      return new StartingLineupTabProvider();
   }

   public static final class InstanceHolder {
      public static final FormInfoFactory INSTANCE = new FormInfoFactory();
   }
}
