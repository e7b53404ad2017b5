package app.auth.logout;

import app.vbz.login.model.VbzLoginState;
import m.c0.c.k_2;

/**
 * The order of steps matters here. Subscribers to the subject see LOGGED_OUT only after the stored
 * session has been removed.
 */
public final class LogoutSubscriber implements k.a.e_2 {
    public final FacebookLogout owner;

    @Override
    public final void a(k.a.c emitter) {
        FacebookLogout logout = this.owner;
        k_2.f(logout, "this$0");
        k_2.f(emitter, "emitter");
        // Log out, clear the stored session, publish the new state and complete.
        logout.facebookLogoutApi.logOut();
        logout.sessionRepository.remove();
        logout.loginStatusSubject.c(VbzLoginState.LOGGED_OUT);
        ((k.a.c0.e.a.b.a_2) emitter).a();
    }

    public LogoutSubscriber(FacebookLogout owner) {
        this.owner = owner;
    }
}
