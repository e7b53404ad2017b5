package app.consent.data.launch;

import app.explore.repo.ConfigSource;
import app.config3.ConfigHolder;
import app.config3.FirebaseConfigSource;
import app.locale.LocaleProvider;
import javax.inject.Provider;

/**
 * Factory for ConsentLaunchManagerImpl; every get() resolves all four providers again and builds a
 * fresh instance.
 */
public final class BannerFactory implements dagger.internal.Factory {
  public final Provider<ConfigHolder> settingsProvider;

  public final Provider<ConfigSource> clientProvider;

  public final Provider<LocaleProvider> storageProvider;

  public final Provider<FirebaseConfigSource> cacheProvider;

  public BannerFactory(Provider<ConfigHolder> settingsProvider,
      Provider<ConfigSource> clientProvider,
      Provider<LocaleProvider> storageProvider,
      Provider<FirebaseConfigSource> cacheProvider) {
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the ConsentLaunchManagerImpl constructor; the field names do not
    // describe the types they hold, so go by the generic types.
    return new ConsentLaunchManagerImpl(settingsProvider.get(), clientProvider.get(),
        storageProvider.get(), cacheProvider.get());
  }
}
