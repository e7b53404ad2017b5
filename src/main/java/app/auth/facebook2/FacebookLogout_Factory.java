/*
 * Dagger factory that supplies a FacebookLogout built from a single LoginManager. Because Factory
 * is used raw, get returns Object.
 */
package app.auth.facebook2;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the injected LoginManager in a new FacebookLogout on every get.
 */
public final class FacebookLogout_Factory implements Factory {
    public final Provider<LoginManager> loginManagerProvider;

    public FacebookLogout_Factory(Provider<LoginManager> loginManagerProvider) {
        this.loginManagerProvider = loginManagerProvider;
    }

    /**
     * Whether calls share one LoginManager depends on that provider's binding, not on this
     * factory.
     */
    @Override // javax.inject.Provider
    public Object get() {
        return new FacebookLogout(this.loginManagerProvider.get());
    }
}
