package app.auth.logout;

import app.vbz.session.VbzSessionStore;
import i.b.c;
import l.a.a_2;

/**
 * Produces a LoginStateChecker that is bound to the session store supplied at call time.
 */
public final class LogoutFactory implements c {
    public final a_2<VbzSessionStore> sessionProvider;

    public LogoutFactory(a_2<VbzSessionStore> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        VbzSessionStore sessionRepository = this.sessionProvider.get();
        return new LoginStateChecker(sessionRepository);
    }
}
