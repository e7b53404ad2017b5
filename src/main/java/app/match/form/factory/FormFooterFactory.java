package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new MatchFormTabProvider.
 */
public final class FormFooterFactory implements Factory {
   @Override
   public Object get() {
      return new MatchFormTabProvider();
   }

   public static final class InstanceHolder {
      public static final FormFooterFactory INSTANCE = new FormFooterFactory();
   }
}
