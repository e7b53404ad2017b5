/*
 * Creates the members injector for a LoginScreen. create casts the argument, rejects null, and
 * returns a new PlayerDetailsMembersInjector that shares this factory's app component.
 */
package app.di.factory2;

import app.main.mobile.presentation.screens.account.auth.login.LoginScreen;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PlayerInjectorFactory2 implements AndroidInjector.Factory {
	public final AppComponent component;

    public PlayerInjectorFactory2(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object event) {
        LoginScreen loginScreen = (LoginScreen) event;
        // A null screen throws here at creation time instead of later inside inject.
        Objects.requireNonNull(loginScreen);
        return new PlayerDetailsMembersInjector(this.component, loginScreen);
    }
}
