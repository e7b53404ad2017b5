package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new LineupsTabProvider.
 */
public final class FormSpaceFactory implements Factory {
   @Override
   public Object get() {
      return new LineupsTabProvider();
   }

   public static final class InstanceHolder {
      public static final FormSpaceFactory INSTANCE = new FormSpaceFactory();
   }
}
