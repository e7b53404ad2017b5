package app.auth.facebook2;

import app.di.instance.LogoutCallback;

import com.facebook.login.LoginManager;

/**
 * Logs out of Facebook through the SDK's login manager.
 */
public final class FacebookLogout implements LogoutCallback {
    public final LoginManager loginManager;

    public FacebookLogout(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public void logOut() {
        // Only the Facebook SDK's login state is cleared by this call.
        loginManager.logOut();
    }
}
