package app.auth.logout;

import app.logout.LogoutCallback;
import app.vbz.login.model.VbzLoginState;
import app.vbz.session.VbzSessionStore;
import i.b.c;
import l.a.a_2;

public final class LogoutSubscriberFactory implements c {
    public final a_2<VbzSessionStore> userProvider;
    public final a_2<k.a.g0.d<VbzLoginState>> logoutSubject;
    public final a_2<LogoutCallback> analytics;

    /**
     * The parameter names do not match the field names. Construction below passes each provider's
     * value by its type.
     */
    public LogoutSubscriberFactory(a_2<VbzSessionStore> userProvider, a_2<k.a.g0.d<VbzLoginState>> logoutSubject, a_2<LogoutCallback> analytics) {
        this.userProvider = userProvider;
        this.logoutSubject = logoutSubject;
        this.analytics = analytics;
    }

    @Override
    public Object get() {
        // Each provider is read once per get(), so every FacebookLogout receives whatever the
        // providers hand out at that moment.
        VbzSessionStore sessionRepository = this.userProvider.get();
        k.a.g0.d<VbzLoginState> loginStatusSubject = this.logoutSubject.get();
        LogoutCallback facebookLogoutApi = this.analytics.get();
        return new FacebookLogout(sessionRepository, loginStatusSubject, facebookLogoutApi);
    }
}
