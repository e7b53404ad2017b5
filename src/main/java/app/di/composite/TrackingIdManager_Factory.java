/*
 * Dagger factory that wires a TrackingIdManager to preferences, a page ad listener, an Rx
 * subscription bridge, a UUID generator and a flag source. The factory keeps only the five
 * providers and calls each one inside get(), so nothing is resolved until an instance is
 * requested.
 */
package app.di.composite;

import app.clock.UuidGenerator;
import app.flag.stream.FlagSource;
import app.logging.PageAdListener;
import app.preferences.PreferenceStore;
import app.rx.RxSubscriptionBridge;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new TrackingIdManager from five providers.
 */
public final class TrackingIdManager_Factory implements Factory {
    /**
     * Fields are listed in a different order from the constructor parameters; each is assigned by
     * name, so this listing order has no effect on the wiring.
     */
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<PageAdListener> pageAdListenerProvider;
    public final Provider<RxSubscriptionBridge> rxSubscriptionBridgeProvider;
    /**
     * Looked up on each get, so every manager receives whatever generator the provider returns at
     * that moment.
     */
    public final Provider<UuidGenerator> uuidGeneratorProvider;
    public final Provider<FlagSource> flagSourceProvider;

    /**
     * Parameter order defines the mapping: FlagSource, PreferenceStore, RxSubscriptionBridge,
     * UuidGenerator, PageAdListener. Swapping any two arguments of the same type would still
     * compile.
     */
    public TrackingIdManager_Factory(Provider<FlagSource> flagSourceProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<RxSubscriptionBridge> rxSubscriptionBridgeProvider, Provider<UuidGenerator> uuidGeneratorProvider, Provider<PageAdListener> pageAdListenerProvider) {
        this.flagSourceProvider = flagSourceProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.rxSubscriptionBridgeProvider = rxSubscriptionBridgeProvider;
        this.uuidGeneratorProvider = uuidGeneratorProvider;
        this.pageAdListenerProvider = pageAdListenerProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the same order the constructor receives them, and each one is
        // resolved per call.
        return new TrackingIdManager(this.flagSourceProvider.get(), this.preferenceStoreProvider.get(), this.rxSubscriptionBridgeProvider.get(), this.uuidGeneratorProvider.get(), this.pageAdListenerProvider.get());
    }
}
