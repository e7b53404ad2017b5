/*
 * Dagger provider for ForcedUpdateManager, which combines update config, a presenter factory, skip
 * storage and an event tracker. The four providers are stored at construction and each is read
 * once per get. Each manager therefore receives whatever instances they return at that moment,
 * shared or new depending on how each one is bound.
 */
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
public final class ForcedUpdateManager_Factory implements Factory {
    /**
     * Read first in get, and supplies the first constructor argument.
     */
    public final Provider<UpdateConfigProvider> updateConfigProviderProvider;

    public final Provider<PresenterFactory> presenterFactoryProvider;

    public final Provider<UpdateSkipStorage> updateSkipStorageProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    /**
     * Assigns each provider to its field without calling it, so no dependency is created until
     * get.
     */
    public ForcedUpdateManager_Factory(Provider<UpdateConfigProvider> updateConfigProviderProvider,
                                Provider<PresenterFactory> presenterFactoryProvider,
                                Provider<UpdateSkipStorage> updateSkipStorageProvider,
                                Provider<EventTracker> eventTrackerProvider) {
        this.updateConfigProviderProvider = updateConfigProviderProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.updateSkipStorageProvider = updateSkipStorageProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public Object get() {
        // Dependencies are resolved in constructor parameter order.
        UpdateConfigProvider updateConfigProvider = updateConfigProviderProvider.get();
        PresenterFactory presenterFactory = presenterFactoryProvider.get();
        UpdateSkipStorage updateSkipStorage = updateSkipStorageProvider.get();
        EventTracker eventTracker = eventTrackerProvider.get();
        // The argument order is config, presenter factory, skip storage, then tracker, matching
        // the order in which the values were fetched above.
        return new ForcedUpdateManager(updateConfigProvider, presenterFactory, updateSkipStorage, eventTracker);
    }
}
