/*
 * Creates the injector for a CategoryFragment. create casts and null-checks the argument, then
 * returns a new HttpClientMembersInjector carrying both the app component and the parent banner
 * injector.
 */
package app.di.factory2;

import app.consent.presentation.CategoryFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PrematchInjectorFactory implements AndroidInjector.Factory {
      public final AppComponent component;
      /**
       * Passed on to every created injector, which needs it for the consent state and the
       * navigator.
       */
      public final OneTrustBannerInjector parentComponent;

    public PrematchInjectorFactory(AppComponent component, OneTrustBannerInjector parent, ProvisionHelper provisionHelper) {
        this.component = component;
        this.parentComponent = parent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object event) {
        CategoryFragment categoryFragment = (CategoryFragment) event;
        Objects.requireNonNull(categoryFragment);
        return new HttpClientMembersInjector(this.component, this.parentComponent, categoryFragment);
    }
}
