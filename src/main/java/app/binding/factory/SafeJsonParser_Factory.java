/*
 * Dagger factory for SafeJsonParser, which depends on an ErrorHandler and a PreferenceReader. get
 * returns Object because Factory is used raw.
 */
package app.binding.factory;

import app.setup.ErrorHandler;
import app.storage.PreferenceReader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SafeJsonParser per get() call from the two provided dependencies, with no caching
 * or scoping.
 */
public final class SafeJsonParser_Factory implements Factory {
  /**
   * Both providers are kept as given, and neither is called until get, so constructing this
   * factory never triggers their creation.
   */
  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<PreferenceReader> preferenceReaderProvider;

  public SafeJsonParser_Factory(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<PreferenceReader> preferenceReaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.preferenceReaderProvider = preferenceReaderProvider;
  }

  @Override
  public Object get() {
    // Each provider is queried once per call, so its own scoping decides sharing.
    return new SafeJsonParser(errorHandlerProvider.get(), preferenceReaderProvider.get());
  }
}
