/*
 * Sets four store and default-level fields of a BasketNotificationLevelFragment from providers on
 * the shared AppComponent, and the cast in inject throws ClassCastException for any other type.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.basket.notifications.ui.BasketNotificationLevelFragment;
import dagger.android.AndroidInjector;

public final class BasketNotificationLevelMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public BasketNotificationLevelMembersInjector(AppComponent component, BasketNotificationLevelFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      // Each inject call asks every provider again, so whether two fragments share these objects
      // depends on how those providers are scoped.
      BasketNotificationLevelFragment fragment = (BasketNotificationLevelFragment) instance;
      fragment.matchFavoriteStore = component.followProvider.get();
      fragment.matchDefaultLevels = component.dataMapperProvider.get();
      fragment.teamFavoriteStore = component.teamFavoritesProvider.get();
      fragment.teamDefaultLevels = component.dataReaderProvider.get();
   }
}
