/*
 * Builds OneTrustConfigProvider objects from four inputs: the consent language, a locale provider,
 * Android Resources and a DebugMode. The providers are kept as given and resolved only inside
 * get(), once each per call, so every config provider receives whatever values the bindings supply
 * at that moment.
 */
package app.consent.config;

import android.content.res.Resources;
import app.model.DebugMode;
import app.locale.LocaleProvider;
import app.consent.model.ConsentLanguage;
import javax.inject.Provider;

/**
 * Factory for OneTrustConfigProvider, creating one per get() call.
 */
public final class OneTrustConfigProvider_Factory implements dagger.internal.Factory {
  public final Provider<ConsentLanguage> consentLanguageProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DebugMode> debugModeProvider;

  /**
   * Nothing is checked or resolved here; a provider that fails only throws when get() calls it.
   */
  public OneTrustConfigProvider_Factory(Provider<ConsentLanguage> consentLanguageProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<Resources> resourcesProvider,
      Provider<DebugMode> debugModeProvider) {
    this.consentLanguageProvider = consentLanguageProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.resourcesProvider = resourcesProvider;
    this.debugModeProvider = debugModeProvider;
  }

  @Override
  public Object get() {
    // Arguments go in constructor order: language, locale, resources, debug mode.
    return new OneTrustConfigProvider(consentLanguageProvider.get(), localeProviderProvider.get(), resourcesProvider.get(), debugModeProvider.get());
  }
}
