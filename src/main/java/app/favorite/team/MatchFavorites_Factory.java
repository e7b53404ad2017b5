/*
 * Builds a MatchFavorites from the same four preference, serialization and page-listener providers
 * as the other favorites factories, plus a PublishSubject of EntityKey. Each get reads all five in
 * order and returns a new instance.
 */
package app.favorite.team;

import app.analytics.fanout.PageListener;
import app.preferences.PreferenceStore;
import app.storage.PreferenceReader;
import app.storage.Serializer;
import app.entity.EntityKey;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.subjects.PublishSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchFavorites_Factory implements Factory {
  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<PreferenceReader> preferenceReaderProvider;

  public final Provider<Serializer> serializerProvider;

  public final Provider<PageListener> pageListenerProvider;

  // Whether this subject is shared with other consumers depends only on how the provider is
  // scoped; get passes on whatever the provider returns.
  public final Provider<PublishSubject<EntityKey>> eventsProvider;

  // The providers are stored uncalled and unchecked, so a null provider only fails on get; the
  // argument order must match the MatchFavorites constructor.
  public MatchFavorites_Factory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PreferenceReader> preferenceReaderProvider, Provider<Serializer> serializerProvider,
      Provider<PageListener> pageListenerProvider, Provider<PublishSubject<EntityKey>> eventsProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.preferenceReaderProvider = preferenceReaderProvider;
    this.serializerProvider = serializerProvider;
    this.pageListenerProvider = pageListenerProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Object get() {
    return new MatchFavorites(preferenceStoreProvider.get(), preferenceReaderProvider.get(), serializerProvider.get(), pageListenerProvider.get(), eventsProvider.get());
  }
}
