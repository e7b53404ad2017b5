/*
 * Wires an advertising ID source from its loader, store, flag source and error handler. Each of
 * these is taken from its own provider when get() runs, not when the factory is built. Nothing is
 * cached, so each call yields a separate AdvertisingIdSourceImpl.
 */
package app.ads.id;

import app.setup.ErrorHandler;
import app.flag.stream.FlagSource;

/**
 * Provider-backed factory that builds a new AdvertisingIdSourceImpl on every get() call, using the
 * four dependencies in constructor order.
 */
public final class AdvertisingIdSourceFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<AdvertisingIdLoader> advertisingIdLoaderProvider;

  public final javax.inject.Provider<AdvertisingIdStore> advertisingIdStoreProvider;

  public final javax.inject.Provider<FlagSource> flagSourceProvider;

  public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  public AdvertisingIdSourceFactory(
      javax.inject.Provider<AdvertisingIdLoader> advertisingIdLoaderProvider,
      javax.inject.Provider<AdvertisingIdStore> advertisingIdStoreProvider,
      javax.inject.Provider<FlagSource> flagSourceProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
    // The constructor only stores the providers and calls none of them, so a provider that fails
    // surfaces in get(), not here.
    this.advertisingIdLoaderProvider = advertisingIdLoaderProvider;
    this.advertisingIdStoreProvider = advertisingIdStoreProvider;
    this.flagSourceProvider = flagSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the AdvertisingIdSourceImpl constructor.
    return new AdvertisingIdSourceImpl(advertisingIdLoaderProvider.get(), advertisingIdStoreProvider.get(), flagSourceProvider.get(),
        errorHandlerProvider.get());
  }
}
