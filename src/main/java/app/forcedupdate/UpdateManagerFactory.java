package app.forcedupdate;

import app.analytics.tracking.EventTracker;
import app.forcedupdate.config.UpdateConfigProvider;
import app.forcedupdate.config.storage.UpdateSkipStorage;
import app.update.factory.PresenterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ForcedUpdateManager on each get call from the update config, presenter factory,
 * skip storage and event tracker providers.
 */
public final class UpdateManagerFactory implements Factory {
    public final Provider<UpdateConfigProvider> configProvider;

    public final Provider<PresenterFactory> storeProvider;

    public final Provider<UpdateSkipStorage> dataProvider;

    public final Provider<EventTracker> analyticsProvider;

    public UpdateManagerFactory(Provider<UpdateConfigProvider> configProvider,
                                Provider<PresenterFactory> storeProvider,
                                Provider<UpdateSkipStorage> dataProvider,
                                Provider<EventTracker> analyticsProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.dataProvider = dataProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Dependencies are resolved in constructor parameter order; the field names do not match
        // the types, so match on generics when reordering.
        UpdateConfigProvider _remoteConfigProvider = configProvider.get();
        PresenterFactory _state = storeProvider.get();
        UpdateSkipStorage _storage = dataProvider.get();
        EventTracker _analyticsTracker = analyticsProvider.get();
        return new ForcedUpdateManager(_remoteConfigProvider, _state, _storage, _analyticsTracker);
    }
}
