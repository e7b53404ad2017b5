/*
 * Dagger provider for AppLaunchTracker, combining preferences, the app session and a time source.
 * Three providers are held from construction and each is read once per get. Every tracker is
 * therefore new, while its dependencies follow how their own providers are bound.
 */
package app.launch;

import app.session.AppSession;
import app.time.TimeProvider;
import app.preferences.PreferenceStore;

/**
 * Provider for AppLaunchTracker. Each get() pulls a preference store, session and time provider
 * and builds a new tracker. The constructor argument order is preferences, session, time.
 */
public final class AppLaunchTracker_Factory implements dagger.internal.Factory {
    /**
     * The fields are declared in a different order from the constructor parameters; assignment is
     * by name, so that order has no effect.
     */
    public final javax.inject.Provider<PreferenceStore> preferenceStoreProvider;
    public final javax.inject.Provider<TimeProvider> timeProviderProvider;
    public final javax.inject.Provider<AppSession> appSessionProvider;

    public AppLaunchTracker_Factory(javax.inject.Provider<PreferenceStore> preferenceStoreProvider, javax.inject.Provider<AppSession> appSessionProvider, javax.inject.Provider<TimeProvider> timeProviderProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appSessionProvider = appSessionProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        PreferenceStore preferenceStore = this.preferenceStoreProvider.get();
        AppSession appSession = this.appSessionProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        return new AppLaunchTracker(preferenceStore, appSession, timeProvider);
    }
}
