package app.launch;

import app.session.AppSession;
import h.n.m.TimeProvider;
import app.preferences.PreferenceStore;

/**
 * Provider for AppLaunchTracker. Each get() pulls a preference store, session and time provider
 * and builds a new tracker. The field names do not match the types they provide. The constructor
 * argument order is preferences, session, time.
 */
public final class NavigatorFactory implements i.b.c {
    public final l.a.a_2<PreferenceStore> managerProvider;
    public final l.a.a_2<TimeProvider> messagingProvider;
    public final l.a.a_2<AppSession> transactionProvider;

    public NavigatorFactory(l.a.a_2<PreferenceStore> managerProvider2, l.a.a_2<AppSession> transactionProvider2, l.a.a_2<TimeProvider> messagingProvider2) {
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
