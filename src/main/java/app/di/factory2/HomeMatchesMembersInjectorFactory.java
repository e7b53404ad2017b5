/*
 * Creates a new HomeMatchesMembersInjector for each HomeMatchesFragment, carrying the AppComponent
 * set at construction.
 */
package app.di.factory2;

import app.core.mobile.ui.screens.home.HomeMatchesFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class HomeMatchesMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public HomeMatchesMembersInjectorFactory(AppComponent component, ComponentToken token) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      HomeMatchesFragment fragment = (HomeMatchesFragment) instance;
      // A null argument fails here with NullPointerException, while other types fail at the cast
      // above.
      Objects.requireNonNull(fragment);
      return new HomeMatchesMembersInjector(this.component, fragment);
   }

}
