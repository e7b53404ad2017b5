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
public final class EventFavoriteManagerFactory implements Factory {
  public final Provider<PreferenceStore> appSettingsProvider;

  public final Provider<PreferenceReader> matchRepoProvider;

  public final Provider<Serializer> teamRepoProvider;

  public final Provider<PageListener> featureFlagsProvider;

  public final Provider<PublishSubject<EntityKey>> eventsProvider;

  public EventFavoriteManagerFactory(Provider<PreferenceStore> appSettingsProvider,
      Provider<PreferenceReader> matchRepoProvider, Provider<Serializer> teamRepoProvider,
      Provider<PageListener> featureFlagsProvider, Provider<PublishSubject<EntityKey>> eventsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.matchRepoProvider = matchRepoProvider;
    this.teamRepoProvider = teamRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Object get() {
    return new MatchFavorites(appSettingsProvider.get(), matchRepoProvider.get(), teamRepoProvider.get(), featureFlagsProvider.get(), eventsProvider.get());
  }
}
