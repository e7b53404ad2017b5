/*
 * Sets two fields of a NotificationLevelFragment from AppComponent providers and calls each
 * provider once per inject.
 */
package app.di.factory2;

import app.basket.notifications.ui.NotificationLevelFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Fills a NotificationLevelFragment: the football favourites store whose levels it switches and
 * the region check it reads. The fragment argument is not stored.
 */
public final class NotificationLevelFragmentInjector implements AndroidInjector<NotificationLevelFragment> {
    /**
     * Source of both providers used by inject.
     */
    public final AppComponent component;

    public NotificationLevelFragmentInjector(AppComponent component, NotificationLevelFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(NotificationLevelFragment fragment) {
        // Each field receives a fresh get() from the provider on its line, so a second inject call
        // replaces both values.
        fragment.favoritesRepository = component.compositeFavoriteStoreProvider.get();
        fragment.premiumStatus = component.regionCheckerProvider.get();
    }
}
