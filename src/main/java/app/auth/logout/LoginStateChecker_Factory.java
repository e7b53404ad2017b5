/*
 * Dagger factory for LoginStateChecker with one dependency, the VbzSessionStore. Because Factory
 * is raw, get returns Object.
 */
package app.auth.logout;

import app.vbz.session.VbzSessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a LoginStateChecker that is bound to the session store supplied at call time.
 */
public final class LoginStateChecker_Factory implements Factory {
    public final Provider<VbzSessionStore> sessionStoreProvider;

    public LoginStateChecker_Factory(Provider<VbzSessionStore> sessionStoreProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public Object get() {
        // Fetched per call, so a scoped store binding gives every checker the same store instance.
        VbzSessionStore sessionStore = this.sessionStoreProvider.get();
        return new LoginStateChecker(sessionStore);
    }
}
