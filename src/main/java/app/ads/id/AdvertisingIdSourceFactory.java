package app.ads.id;

import app.setup.ErrorHandler;
import app.flag.stream.FlagSource;

/**
 * Provider-backed factory that builds a new AdvertisingIdSourceImpl on every get() call, using the
 * four dependencies in constructor order.
 */
public final class AdvertisingIdSourceFactory implements dagger.internal.Factory {
  /**
   * Providers are asked on every get(), so each new source gets what they supply at that moment.
   */
  public final javax.inject.Provider<AdvertisingIdLoader> configProvider;

  public final javax.inject.Provider<AdvertisingIdStore> storeProvider;

  public final javax.inject.Provider<FlagSource> trackerProvider;

  public final javax.inject.Provider<ErrorHandler> reporterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AdvertisingIdSourceFactory(
      javax.inject.Provider<AdvertisingIdLoader> configProvider,
      javax.inject.Provider<AdvertisingIdStore> storeProvider,
      javax.inject.Provider<FlagSource> trackerProvider,
      javax.inject.Provider<ErrorHandler> reporterProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.trackerProvider = trackerProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the AdvertisingIdSourceImpl constructor.
    return new AdvertisingIdSourceImpl(configProvider.get(), storeProvider.get(), trackerProvider.get(),
        reporterProvider.get());
  }
}
