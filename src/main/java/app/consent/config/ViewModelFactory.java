package app.consent.config;

import android.content.res.Resources;
import app.model.DebugMode;
import app.locale.LocaleProvider;
import app.consent.model.ConsentLanguage;
import l.a.a_2;

/**
 * Factory for OneTrustConfigProvider, creating one per get() call.
 */
public final class ViewModelFactory implements i.b.c {
  public final a_2<ConsentLanguage> presenterProvider;

  public final a_2<LocaleProvider> storageProvider;

  public final a_2<Resources> resourcesProvider;

  public final a_2<DebugMode> eventsProvider;

  public ViewModelFactory(a_2<ConsentLanguage> presenterProvider,
      a_2<LocaleProvider> storageProvider,
      a_2<Resources> resourcesProvider,
      a_2<DebugMode> eventsProvider) {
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
