/*
 * Supplies CompositeFavoriteStore instances to the dependency-injection graph. Each get() call
 * pulls one value from each of the five providers in constructor order and builds a new store.
 * Nothing is cached here, so any reuse depends on how the graph scopes the providers and this
 * factory.
 */
package app.favorite.team;

import app.favourite.attributes.Refreshable;
import app.entity.EntityKey;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;

/**
 * Factory is implemented raw, which is why get() returns Object and these warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeFavoriteStoreFactory implements Factory {
  public final Provider<Refreshable> syncerProvider;

  public final Provider<FavoriteReader> readerProvider;

  public final Provider<FavoriteWriter> writerProvider;

  public final Provider<BasketFavoriteStore> basketStoreProvider;

  public final Provider<PublishSubject<EntityKey>> eventsProvider;

  public CompositeFavoriteStoreFactory(Provider<Refreshable> syncerProvider,
      Provider<FavoriteReader> readerProvider, Provider<FavoriteWriter> writerProvider,
      Provider<BasketFavoriteStore> basketStoreProvider, Provider<PublishSubject<EntityKey>> eventsProvider) {
    this.syncerProvider = syncerProvider;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
    this.basketStoreProvider = basketStoreProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Object get() {
    // Each provider is asked afresh on every call, so the store shares an events subject with
    // subscribers only if that provider hands back the same instance.
    return new CompositeFavoriteStore(syncerProvider.get(), readerProvider.get(), writerProvider.get(), basketStoreProvider.get(), eventsProvider.get());
  }
}
