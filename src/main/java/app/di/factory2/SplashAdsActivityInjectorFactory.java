/*
 * Builds the members injector for the splash ads activity from the stored AppComponent, and the
 * helper passed to the constructor is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;

import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class SplashAdsActivityInjectorFactory implements AndroidInjector.Factory<SplashAdsActivity> {
    public final AppComponent component;

    public SplashAdsActivityInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<SplashAdsActivity> create(SplashAdsActivity screen) {
        // A null activity throws NullPointerException here instead of reaching the injector.
        return new SplashAdsActivityMembersInjector(component, Objects.requireNonNull(screen));
    }
}
