package app.di.factory2;

import app.di.AppComponent;

import java.util.Objects;

import app.keyevents.adapter.KeyEventsFragment;
import dagger.android.AndroidInjector;

/**
 * Builds a StatsMembersInjector2 for a KeyEventsFragment; the ProvisionHelper is ignored.
 */
public final class SubcomponentFactory5 implements AndroidInjector.Factory {
    public final AppComponent component;

    public SubcomponentFactory5(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        KeyEventsFragment keyEventsFragment = (KeyEventsFragment) instance;
        // A null instance throws here.
        Objects.requireNonNull(keyEventsFragment);
        return new StatsMembersInjector2(this.component, keyEventsFragment);
    }
}
