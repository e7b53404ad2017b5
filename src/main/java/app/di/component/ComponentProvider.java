package app.di.component;

import app.ads2.AdvertisingState;
import app.favourite.attributes.Refreshable;
import app.favourite.attributes.SettingsHandler;

import i.b.c;

import l.a.a_2;

import app.logging.PageAdListener;

/**
 * Each get() resolves all four providers and builds a new WonderpushNotificationInitializer.
 */
public final class ComponentProvider implements c {
    public final a_2<Refreshable> firstProvider;
    public final a_2<SettingsHandler<?>> secondProvider;
    public final a_2<AdvertisingState> thirdProvider;
    public final a_2<PageAdListener> fourthProvider;

    public ComponentProvider(a_2<Refreshable> firstProvider, a_2<SettingsHandler<?>> secondProvider, a_2<AdvertisingState> thirdProvider, a_2<PageAdListener> fourthProvider) {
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
