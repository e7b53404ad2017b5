package app.di.factory2;

import app.di.AppComponent;

import app.home.main.MainTabsFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the MainTabsFragment injector. The ProvisionHelper argument is accepted but not stored.
 */
public final class MatchInjectorFactory3 implements AndroidInjector.Factory {
	public final AppComponent component;

    public MatchInjectorFactory3(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object object) {
        MainTabsFragment mainTabsFragment = (MainTabsFragment) object;
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(mainTabsFragment);
        return new MatchDetailsMembersInjector(this.component, mainTabsFragment);
    }
}
