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
public final class CompositeFactory implements Factory {
    public final Provider<PreferenceStore> appStoreProvider;
    public final Provider<PageAdListener> eventLoggerProvider;
    public final Provider<RxSubscriptionBridge> repositoryProvider;
    public final Provider<UuidGenerator> serviceProvider;
    public final Provider<FlagSource> trackerProvider;

    /**
     * Parameter order defines the mapping: FlagSource, PreferenceStore, RxSubscriptionBridge,
     * UuidGenerator, PageAdListener. Swapping any two arguments of the same type would still
     * compile.
     */
    public CompositeFactory(Provider<FlagSource> valueProvider, Provider<PreferenceStore> valueProvider2, Provider<RxSubscriptionBridge> valueProvider3, Provider<UuidGenerator> valueProvider4, Provider<PageAdListener> valueProvider5) {
        this.trackerProvider = valueProvider;
        this.appStoreProvider = valueProvider2;
        this.repositoryProvider = valueProvider3;
        this.serviceProvider = valueProvider4;
        this.eventLoggerProvider = valueProvider5;
    }

    @Override
    public Object get() {
        // Arguments are passed in the same order the constructor receives them, and each one is
        // resolved per call.
        return new TrackingIdManager(this.trackerProvider.get(), this.appStoreProvider.get(), this.repositoryProvider.get(), this.serviceProvider.get(), this.eventLoggerProvider.get());
    }
}
