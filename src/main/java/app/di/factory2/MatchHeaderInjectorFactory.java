package app.di.factory2;

import app.di.AppComponent;

import app.home.main.TabRootFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the injector for a TabRootFragment; the ProvisionHelper argument is ignored.
 */
public final class MatchHeaderInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MatchHeaderInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        TabRootFragment tabRootFragment = (TabRootFragment) object;
        // A null fragment fails here before any injector is created.
        Objects.requireNonNull(tabRootFragment);
        return new HomeStateMembersInjector(this.component, tabRootFragment);
    }
}
