/*
 * Factory that yields favourite keys for team entities. Every result is built from the same "Team"
 * label, and the ListenerModule is held only to be null-checked on each call.
 */
package app.di.factory2;

import app.notifications.favorites.FavoriteKeys;
import dagger.internal.Factory;

import java.util.Objects;

/**
 * Provides favourite keys for the "Team" entity type; a new key object is created on every call.
 */
public final class TeamEntityFavoriteKeys_Factory implements Factory<Object> {

  public final ListenerModule module;

  public TeamEntityFavoriteKeys_Factory(ListenerModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is not used for the value, but a null module still fails here.
    Objects.requireNonNull(module);
    return new FavoriteKeys.EntityFavoriteKeys("Team");
  }
}
