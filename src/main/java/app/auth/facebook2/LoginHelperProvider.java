package app.auth.facebook2;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the injected LoginManager in a new FacebookLogout on every get.
 */
public final class LoginHelperProvider implements Factory {
    public final Provider<LoginManager> loginManagerProvider;

    public LoginHelperProvider(Provider<LoginManager> loginManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new FacebookLogout(this.loginManagerProvider.get());
    }
}
