package app.auth.logout;

import app.di.instance.LogoutCallback;
import app.vbz.login.model.VbzLoginState;
import app.vbz.session.VbzSessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutSubscriberFactory implements Factory {
    public final Provider<VbzSessionStore> userProvider;
    public final Provider<io.reactivex.subjects.Subject<VbzLoginState>> logoutSubject;
    public final Provider<LogoutCallback> analytics;

    /**
     * The parameter names do not match the field names. Construction below passes each provider's
     * value by its type.
     */
    public LogoutSubscriberFactory(Provider<VbzSessionStore> userProvider, Provider<io.reactivex.subjects.Subject<VbzLoginState>> logoutSubject, Provider<LogoutCallback> analytics) {
        this.userProvider = userProvider;
        this.logoutSubject = logoutSubject;
        this.analytics = analytics;
    }

    @Override
    public Object get() {
        // Each provider is read once per get(), so every FacebookLogout receives whatever the
        // providers hand out at that moment.
        VbzSessionStore sessionRepository = this.userProvider.get();
        io.reactivex.subjects.Subject<VbzLoginState> loginStatusSubject = this.logoutSubject.get();
        LogoutCallback facebookLogoutApi = this.analytics.get();
        return new FacebookLogout(sessionRepository, loginStatusSubject, facebookLogoutApi);
    }
}
