package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import java.util.Objects;

import dagger.android.AndroidInjector;

/**
 * Creates the members-injector for each SplashActivity instance from the shared AppComponent.
 */
public final class SplashActivitySubcomponentBuilder implements AndroidInjector.Factory<SplashActivity> {
    public final AppComponent component;

    // the marker argument is not used
    public SplashActivitySubcomponentBuilder(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
        // Rejects a null activity before a subcomponent is built around it.
        Objects.requireNonNull(arg0);
        return new SplashActivityMembersInjector(this.component, arg0);
    }
}
