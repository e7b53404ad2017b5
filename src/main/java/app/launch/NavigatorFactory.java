package app.launch;

import app.session.AppSession;
import app.time.TimeProvider;
import app.preferences.PreferenceStore;

/**
 * Provider for AppLaunchTracker. Each get() pulls a preference store, session and time provider
 * and builds a new tracker. The field names do not match the types they provide. The constructor
 * argument order is preferences, session, time.
 */
public final class NavigatorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PreferenceStore> managerProvider;
    public final javax.inject.Provider<TimeProvider> messagingProvider;
    public final javax.inject.Provider<AppSession> transactionProvider;

    public NavigatorFactory(javax.inject.Provider<PreferenceStore> managerProvider2, javax.inject.Provider<AppSession> transactionProvider2, javax.inject.Provider<TimeProvider> messagingProvider2) {
        this.managerProvider = managerProvider2;
        this.transactionProvider = transactionProvider2;
        this.messagingProvider = messagingProvider2;
    }

    @Override
    public Object get() {
        PreferenceStore preferenceStore = this.managerProvider.get();
        AppSession appSession = this.transactionProvider.get();
        TimeProvider timeProvider = this.messagingProvider.get();
        return new AppLaunchTracker(preferenceStore, appSession, timeProvider);
    }
}
