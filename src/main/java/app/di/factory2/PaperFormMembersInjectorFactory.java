/*
 * Creates a PaperFormFragmentInjector for each PaperFormFragment passed to create, using the
 * AppComponent stored at construction.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.keyevents.delegates.PaperFormFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PaperFormMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public PaperFormMembersInjectorFactory(AppComponent component, SubcomponentBuilder token) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      PaperFormFragment fragment = (PaperFormFragment) instance;
      // A null instance throws NullPointerException here, while objects of another type throw at
      // the cast.
      Objects.requireNonNull(fragment);
      return new PaperFormFragmentInjector(this.component, fragment);
   }
}
