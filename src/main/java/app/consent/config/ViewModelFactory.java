package app.consent.config;

import android.content.res.Resources;
import app.model.DebugMode;
import app.locale.LocaleProvider;
import app.consent.model.ConsentLanguage;
import javax.inject.Provider;

/**
 * Factory for OneTrustConfigProvider, creating one per get() call.
 */
public final class ViewModelFactory implements dagger.internal.Factory {
  public final Provider<ConsentLanguage> presenterProvider;

  public final Provider<LocaleProvider> storageProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DebugMode> eventsProvider;

  public ViewModelFactory(Provider<ConsentLanguage> presenterProvider,
      Provider<LocaleProvider> storageProvider,
      Provider<Resources> resourcesProvider,
      Provider<DebugMode> eventsProvider) {
    this.presenterProvider = presenterProvider;
    this.storageProvider = storageProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public Object get() {
    // Arguments go in constructor order: language, locale, resources, debug mode; the field names
    // do not match these types.
    return new OneTrustConfigProvider(presenterProvider.get(), storageProvider.get(), resourcesProvider.get(), eventsProvider.get());
  }
}
