/*
 * Supplies favourite keys for competitions, creating a new EntityFavoriteKeys instance on each
 * get. The module field must be non-null for get to succeed.
 */
package app.di.factory2;

import app.notifications.favorites.FavoriteKeys;
import dagger.internal.Factory;

/**
 * Provides favourite keys for the "Competition" entity.
 */
public final class CompetitionEntityFavoriteKeys_Factory implements Factory {
    public final ListenerModule module;

    public CompetitionEntityFavoriteKeys_Factory(ListenerModule listenerModule) {
        this.module = listenerModule;
    }

    @Override
    public Object get() {
        ListenerModule listenerModule = module;
        // Acts only as a null check; a new key object is built on each call.
        listenerModule.getClass();
        // The entity name is a fixed literal, the same on every call.
        return new FavoriteKeys.EntityFavoriteKeys("Competition");
    }
}
