/*
 * Assembles ConsentLaunchManagerImpl objects from a ConfigHolder, a ConfigSource, a LocaleProvider
 * and a FirebaseConfigSource. The factory only holds the four providers. Each get() asks every
 * provider for a value, in that order, and passes the values straight into the constructor, so the
 * launch manager sees the configuration and locale objects current at that call.
 */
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
public final class ConsentLaunchManagerImpl_Factory implements dagger.internal.Factory {
  public final Provider<ConfigHolder> configHolderProvider;

  public final Provider<ConfigSource> configSourceProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public final Provider<FirebaseConfigSource> firebaseConfigSourceProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no config or
   * locale lookup.
   */
  public ConsentLaunchManagerImpl_Factory(Provider<ConfigHolder> configHolderProvider,
      Provider<ConfigSource> configSourceProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<FirebaseConfigSource> firebaseConfigSourceProvider) {
    this.configHolderProvider = configHolderProvider;
    this.configSourceProvider = configSourceProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.firebaseConfigSourceProvider = firebaseConfigSourceProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the ConsentLaunchManagerImpl constructor.
    return new ConsentLaunchManagerImpl(configHolderProvider.get(), configSourceProvider.get(),
        localeProviderProvider.get(), firebaseConfigSourceProvider.get());
  }
}
