/*
 * Hands out a DefaultTeamNotificationPrefs by delegating to the wrapped provider, so each get()
 * returns whatever that provider supplies at the moment of the call.
 */
package app.di.factory2;

import favorites.basket.storage.DefaultTeamNotificationPrefs;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketballFavoritesProvider implements Factory {
    public final BasketMatchModule module;
    public final Provider<DefaultTeamNotificationPrefs> preferencesProvider;

    

    public BasketballFavoritesProvider(BasketMatchModule module,
        Provider<DefaultTeamNotificationPrefs> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Returns Object to satisfy the raw Factory type, so callers must cast the result back to
     * DefaultTeamNotificationPrefs.
     */
    @Override public Object get() {
        return preferencesProvider.get();
    }
}
