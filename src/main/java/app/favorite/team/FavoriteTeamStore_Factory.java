/*
 * Builds a FavoriteTeamStore on every get from a PreferenceStore, PreferenceReader, Serializer and
 * PageListener. Each provider is read once per call in that order, and no store is kept by the
 * factory.
 */
package app.favorite.team;

import app.analytics.fanout.PageListener;
import app.preferences.PreferenceStore;
import app.storage.PreferenceReader;
import app.storage.Serializer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The raw Factory type makes get return Object; these suppressions silence the resulting warnings,
 * and callers cast the result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteTeamStore_Factory implements Factory {
  public final Provider<PreferenceStore> preferenceStoreProvider;

  public final Provider<PreferenceReader> preferenceReaderProvider;

  public final Provider<Serializer> serializerProvider;

  public final Provider<PageListener> pageListenerProvider;

  // Each provider is stored without being called, so a null argument only fails when get reaches
  // it.
  public FavoriteTeamStore_Factory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PreferenceReader> preferenceReaderProvider, Provider<Serializer> serializerProvider,
      Provider<PageListener> pageListenerProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.preferenceReaderProvider = preferenceReaderProvider;
    this.serializerProvider = serializerProvider;
    this.pageListenerProvider = pageListenerProvider;
  }

  @Override
  public Object get() {
    return new FavoriteTeamStore(preferenceStoreProvider.get(), preferenceReaderProvider.get(), serializerProvider.get(), pageListenerProvider.get());
  }
}
