/*
 * Creates a CompetitionTabProvider from a ConfigHolder and a LocaleProvider, both fetched from
 * their providers each time get is called; no result is cached.
 */
package app.tab;

import app.config3.ConfigHolder;
import app.locale.LocaleProvider;

/**
 * Builds a new CompetitionTabProvider on each get.
 */
public final class CompetitionTabProvider_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigHolder> configHolderProvider;
    /**
     * Provider of the LocaleProvider, fetched after the config in get.
     */
    public final javax.inject.Provider<LocaleProvider> localeProviderProvider;

    @Override
    public Object get() {
        ConfigHolder configHolder = configHolderProvider.get();
        LocaleProvider localeProvider = localeProviderProvider.get();
        // Passes config first and locale second, so the constructor order matters.
        return new CompetitionTabProvider(configHolder, localeProvider);
    }

    /**
     * Only stores the providers; no dependency is resolved until get.
     */
    public CompetitionTabProvider_Factory(javax.inject.Provider<ConfigHolder> configHolderProvider, javax.inject.Provider<LocaleProvider> localeProviderProvider) {
        this.configHolderProvider = configHolderProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

}
