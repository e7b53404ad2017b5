/*
 * Dagger factory that collects four dependencies for the notification initializer: a refreshable
 * source, a settings handler, the advertising state and a page ad listener. It stores only
 * providers, so nothing is resolved when the factory is built; all four lookups run inside get(),
 * one per provider, each time an instance is requested.
 */
package app.di.component;

import app.ads2.AdvertisingState;
import app.favourite.attributes.Refreshable;
import app.favourite.attributes.SettingsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.logging.PageAdListener;

/**
 * Each get() resolves all four providers and builds a new WonderpushNotificationInitializer.
 */
public final class WonderpushNotificationInitializer_Factory implements Factory {
    public final Provider<Refreshable> refreshableProvider;
    /**
     * The wildcard type argument means the factory fixes no handler type; it passes on whatever
     * the provider returns.
     */
    public final Provider<SettingsHandler<?>> settingsHandlerProvider;
    public final Provider<AdvertisingState> advertisingStateProvider;
    public final Provider<PageAdListener> pageAdListenerProvider;

    public WonderpushNotificationInitializer_Factory(Provider<Refreshable> refreshableProvider, Provider<SettingsHandler<?>> settingsHandlerProvider, Provider<AdvertisingState> advertisingStateProvider, Provider<PageAdListener> pageAdListenerProvider) {
        this.refreshableProvider = refreshableProvider;
        this.settingsHandlerProvider = settingsHandlerProvider;
        this.advertisingStateProvider = advertisingStateProvider;
        this.pageAdListenerProvider = pageAdListenerProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved in declaration order and passed in the same order as the
        // constructor parameters.
        return new WonderpushNotificationInitializer(refreshableProvider.get(), settingsHandlerProvider.get(), advertisingStateProvider.get(), pageAdListenerProvider.get());
    }
}
