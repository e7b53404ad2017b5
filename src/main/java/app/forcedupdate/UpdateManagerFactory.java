package app.forcedupdate;

import app.analytics.tracking.EventTracker;
import app.forcedupdate.config.UpdateConfigProvider;
import app.forcedupdate.config.storage.UpdateSkipStorage;
import app.update.factory.PresenterFactory;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new ForcedUpdateManager on each get call from the update config, presenter factory,
 * skip storage and event tracker providers.
 */
public final class UpdateManagerFactory implements c {
    public final a_2<UpdateConfigProvider> configProvider;

    public final a_2<PresenterFactory> storeProvider;

    public final a_2<UpdateSkipStorage> dataProvider;

    public final a_2<EventTracker> analyticsProvider;

    public UpdateManagerFactory(a_2<UpdateConfigProvider> configProvider,
                                a_2<PresenterFactory> storeProvider,
                                a_2<UpdateSkipStorage> dataProvider,
                                a_2<EventTracker> analyticsProvider) {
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
