/*
 * Creates a MatchStatsInjector2 for a SubCategoryFragment and passes on this factory's
 * AppComponent and banner injector, so every injector it builds reads the same providers.
 */
package app.di.factory2;

import app.consent.subcategory.SubCategoryFragment;
import dagger.android.AndroidInjector;

public final class MatchStatsInjectorFactory2 implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final OneTrustBannerInjector bannerInjector;

    

    public MatchStatsInjectorFactory2(AppComponent appComponent, OneTrustBannerInjector bannerInjector, ProvisionHelper provisionHelper) { this.appComponent = appComponent; this.bannerInjector = bannerInjector; }

    @Override public AndroidInjector create(Object o) {
        // Any object that is not a SubCategoryFragment fails this cast with ClassCastException.
        SubCategoryFragment fragment = (SubCategoryFragment) o;
        return new MatchStatsInjector2(appComponent, bannerInjector, fragment);
    }
}
