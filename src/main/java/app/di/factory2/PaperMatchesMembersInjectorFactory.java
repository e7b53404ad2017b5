/*
 * Gives each PaperMatchesFragment a new PaperMatchesFragmentInjector tied to the AppComponent
 * stored at construction.
 */
package app.di.factory2;

import app.di.AppComponent;
import competition.matches.paper.PaperMatchesFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PaperMatchesMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public PaperMatchesMembersInjectorFactory(AppComponent component, SubcomponentBuilder builder) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      PaperMatchesFragment fragment = (PaperMatchesFragment) instance;
      // The null check runs after the cast, so a null argument is rejected here instead of when
      // the injector is built.
      Objects.requireNonNull(fragment);
      return new PaperMatchesFragmentInjector(this.component, fragment);
   }
}
