/*
 * Dagger factory for the FacebookLogout of the logout package, which needs the session store, a
 * subject of login states and a logout callback. get reads the three providers in that order and
 * passes the values straight to the constructor.
 */
package app.auth.logout;

import app.di.instance.LogoutCallback;
import app.vbz.login.model.VbzLoginState;
import app.vbz.session.VbzSessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FacebookLogout_Factory implements Factory {
    public final Provider<VbzSessionStore> sessionStoreProvider;
    /**
     * Typed as a Subject, so the receiver can both push VbzLoginState values and observe them.
     * Others see those values only if the binding hands them the same subject instance.
     */
    public final Provider<io.reactivex.subjects.Subject<VbzLoginState>> loginStateSubjectProvider;
    public final Provider<LogoutCallback> logoutCallbackProvider;

    public FacebookLogout_Factory(Provider<VbzSessionStore> sessionStoreProvider, Provider<io.reactivex.subjects.Subject<VbzLoginState>> loginStateSubjectProvider, Provider<LogoutCallback> logoutCallbackProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.loginStateSubjectProvider = loginStateSubjectProvider;
        this.logoutCallbackProvider = logoutCallbackProvider;
    }

    @Override
    public Object get() {
        // Each provider is read once per get(), so every FacebookLogout receives whatever the
        // providers hand out at that moment.
        VbzSessionStore sessionStore = this.sessionStoreProvider.get();
        io.reactivex.subjects.Subject<VbzLoginState> loginStateSubject = this.loginStateSubjectProvider.get();
        LogoutCallback logoutCallback = this.logoutCallbackProvider.get();
        return new FacebookLogout(sessionStore, loginStateSubject, logoutCallback);
    }
}
