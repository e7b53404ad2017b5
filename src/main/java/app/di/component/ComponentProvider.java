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
public final class ComponentProvider implements Factory {
    public final Provider<Refreshable> firstProvider;
    public final Provider<SettingsHandler<?>> secondProvider;
    public final Provider<AdvertisingState> thirdProvider;
    public final Provider<PageAdListener> fourthProvider;

    public ComponentProvider(Provider<Refreshable> firstProvider, Provider<SettingsHandler<?>> secondProvider, Provider<AdvertisingState> thirdProvider, Provider<PageAdListener> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved in declaration order and passed in the same order as the
        // constructor parameters.
        return new WonderpushNotificationInitializer(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
