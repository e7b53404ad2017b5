/*
 * Supplies RegionCheckerImpl instances to the dependency graph. The factory keeps four providers,
 * for AppSettings, LocaleProvider, ConfigHolder and MediaController, all passed in at
 * construction. get reads each of them once per call, so whether those dependencies are shared
 * between checkers depends only on how the providers are scoped.
 */
package app.explore.detail.di;

import app.config3.ConfigHolder;
import app.di.component.AppSettings;
import app.locale.LocaleProvider;
import app.media.control.MediaController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegionCheckerImpl_Factory implements Factory
{
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<LocaleProvider> localeProviderProvider;
    public final Provider<ConfigHolder> configHolderProvider;
    public final Provider<MediaController> mediaControllerProvider;

    /**
     * The providers are stored without being called, so nothing is resolved until the first get.
     */
    public RegionCheckerImpl_Factory(Provider<AppSettings> appSettingsProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ConfigHolder> configHolderProvider, Provider<MediaController> mediaControllerProvider)
    {
        this.appSettingsProvider = appSettingsProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.configHolderProvider = configHolderProvider;
        this.mediaControllerProvider = mediaControllerProvider;
    }

    /**
     * A provider that throws aborts get, so no partly built checker is ever returned.
     */
    @Override
    public Object get()
    {
        // Each call builds a new RegionCheckerImpl from the four providers, read in constructor
        // order; no instance is cached here, so every injection gets a fresh one.
        return new RegionCheckerImpl(
            appSettingsProvider.get(),
            localeProviderProvider.get(),
            configHolderProvider.get(),
            mediaControllerProvider.get()
        );
    }
}
