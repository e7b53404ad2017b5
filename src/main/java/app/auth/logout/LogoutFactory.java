package app.auth.logout;

import app.vbz.session.VbzSessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a LoginStateChecker that is bound to the session store supplied at call time.
 */
public final class LogoutFactory implements Factory {
    public final Provider<VbzSessionStore> sessionProvider;

    public LogoutFactory(Provider<VbzSessionStore> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        VbzSessionStore sessionRepository = this.sessionProvider.get();
        return new LoginStateChecker(sessionRepository);
    }
}
