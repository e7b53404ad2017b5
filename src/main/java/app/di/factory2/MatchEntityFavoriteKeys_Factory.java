/*
 * Dagger factory for the favourite keys of match entities. Every get returns a new
 * EntityFavoriteKeys built only from the fixed "Match" label.
 */
package app.di.factory2;

import app.notifications.favorites.FavoriteKeys;

import dagger.internal.Factory;

/**
 * Supplies favourite keys for the "Match" entity; the module is held but unused.
 */
public final class MatchEntityFavoriteKeys_Factory implements Factory {
    public final ListenerModule listenerModule;

    /**
     * Stored without any null check, so a null module is accepted.
     */
    public MatchEntityFavoriteKeys_Factory(ListenerModule listenerModule) {
        this.listenerModule = listenerModule;
    }

    @Override
    public Object get() {
        // A new instance on each get.
        return new FavoriteKeys.EntityFavoriteKeys("Match");
    }
}
