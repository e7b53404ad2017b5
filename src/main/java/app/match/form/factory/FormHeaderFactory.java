package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new VideosTabProvider.
 */
public final class FormHeaderFactory implements Factory {
   @Override
   public Object get() {
      return new VideosTabProvider();
   }

   public static final class InstanceHolder {
      public static final FormHeaderFactory INSTANCE = new FormHeaderFactory();
   }
}
