package app.consent.data.launch;

import app.core.platform.explore.repo.ExploreConfigSource;
import app.config3.ConfigHolder;
import app.core.platform.settings.config.ConfigSource;
import app.locale.LocaleProvider;
import l.a.a_2;

/**
 * Factory for ConsentLaunchManagerImpl; every get() resolves all four providers again and builds a
 * fresh instance.
 */
public final class BannerFactory implements i.b.c {
  public final a_2<ConfigHolder> settingsProvider;

  public final a_2<ExploreConfigSource> clientProvider;

  public final a_2<LocaleProvider> storageProvider;

  public final a_2<ConfigSource> cacheProvider;

  public BannerFactory(a_2<ConfigHolder> settingsProvider,
      a_2<ExploreConfigSource> clientProvider,
      a_2<LocaleProvider> storageProvider,
      a_2<ConfigSource> cacheProvider) {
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
