package app.favorite.team;

import app.analytics.fanout.PageListener;
import app.preferences.PreferenceStore;
import app.storage.PreferenceReader;
import app.storage.Serializer;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteStoreFactory implements Factory {
  public final Provider<PreferenceStore> appSettingsProvider;

  public final Provider<PreferenceReader> matchRepoProvider;

  public final Provider<Serializer> teamRepoProvider;

  public final Provider<PageListener> featureFlagsProvider;

  public FavoriteStoreFactory(Provider<PreferenceStore> appSettingsProvider,
      Provider<PreferenceReader> matchRepoProvider, Provider<Serializer> teamRepoProvider,
      Provider<PageListener> featureFlagsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.matchRepoProvider = matchRepoProvider;
    this.teamRepoProvider = teamRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public Object get() {
    return new FavoriteTeamStore(appSettingsProvider.get(), matchRepoProvider.get(), teamRepoProvider.get(), featureFlagsProvider.get());
  }
}
