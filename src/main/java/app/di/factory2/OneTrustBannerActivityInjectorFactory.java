/*
 * Creates the members injector for the consent banner activity by pairing the stored AppComponent
 * with the activity passed to create.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.beltera.consent.presentation.OneTrustBannerActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class OneTrustBannerActivityInjectorFactory implements AndroidInjector.Factory<OneTrustBannerActivity> {
    public final AppComponent component;

    public OneTrustBannerActivityInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<OneTrustBannerActivity> create(OneTrustBannerActivity screen) {
        // requireNonNull makes a null activity fail here with a NullPointerException before any
        // injector is built.
        return new OneTrustBannerInjector(component, Objects.requireNonNull(screen), null);
    }
}
