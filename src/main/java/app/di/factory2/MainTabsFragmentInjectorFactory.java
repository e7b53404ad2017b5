/*
 * Serves as the raw AndroidInjector.Factory for MainTabsFragment: create casts the object,
 * null-checks it and returns a new injector sharing this component.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.home.main.MainTabsFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the MainTabsFragment injector. The ProvisionHelper argument is accepted but not stored.
 */
public final class MainTabsFragmentInjectorFactory implements AndroidInjector.Factory {
	/**
	 * Passed unchanged to every injector this factory creates.
	 */
	public final AppComponent component;

    public MainTabsFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object object) {
        // A non-MainTabsFragment argument throws ClassCastException here, before the null check.
        MainTabsFragment mainTabsFragment = (MainTabsFragment) object;
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(mainTabsFragment);
        // A new injector per call; nothing is cached.
        return new MainTabsFragmentInjector(this.component, mainTabsFragment);
    }
}
