/*
 * Creates a new CareerOverviewMembersInjector for each CareerOverviewFragment passed to create,
 * reusing the AppComponent given at construction.
 */
package app.di.factory2;

import app.di.AppComponent;
import basketball.player.career.overview.CareerOverviewFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class CareerOverviewMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public CareerOverviewMembersInjectorFactory(AppComponent component, ComponentMarker token) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      CareerOverviewFragment fragment = (CareerOverviewFragment) instance;
      // A null instance is rejected here with NullPointerException, while a non-null object of
      // another type already fails at the cast.
      Objects.requireNonNull(fragment);
      return new CareerOverviewMembersInjector(this.component, fragment);
   }
}
