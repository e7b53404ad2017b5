/*
 * Creates a new ExploreDetailMembersInjector for each ExploreDetailFragment and passes along the
 * AppComponent fixed at construction.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.explore.detail.ui.ExploreDetailFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class ExploreDetailMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public ExploreDetailMembersInjectorFactory(AppComponent component, ComponentMarker token) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ExploreDetailFragment fragment = (ExploreDetailFragment) instance;
      // A null instance fails here with NullPointerException, while a wrong type fails earlier at
      // the cast.
      Objects.requireNonNull(fragment);
      return new ExploreDetailMembersInjector(this.component, fragment);
   }
}
