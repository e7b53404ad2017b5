/*
 * Creates a new BasketNotificationLevelMembersInjector for each fragment passed to create, handing
 * it the AppComponent given at construction.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.basket.notifications.ui.BasketNotificationLevelFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class BasketNotificationLevelMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public BasketNotificationLevelMembersInjectorFactory(AppComponent component, ComponentMarker token) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      BasketNotificationLevelFragment fragment = (BasketNotificationLevelFragment) instance;
      // A null instance passes the cast but fails here with NullPointerException, before any
      // injector is built.
      Objects.requireNonNull(fragment);
      return new BasketNotificationLevelMembersInjector(this.component, fragment);
   }
}
