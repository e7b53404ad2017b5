/*
 * Fills a SubCategoryFragment's presenter, consent manager and adapter factory from providers held
 * by the AppComponent and the banner injector.
 */
package app.di.factory2;

import app.consent.subcategory.SubCategoryFragment;
import app.consent.subcategory.adapter.DelegateAdapterFactory;
import dagger.android.AndroidInjector;

public final class MatchStatsInjector2 implements AndroidInjector {
    public final AppComponent appComponent;
    public final OneTrustBannerInjector bannerInjector;

    

    public MatchStatsInjector2(AppComponent appComponent, OneTrustBannerInjector bannerInjector, SubCategoryFragment fragment) { this.appComponent = appComponent; this.bannerInjector = bannerInjector; }

    @Override public void inject(Object o) {
        SubCategoryFragment fragment = (SubCategoryFragment) o;
        // The presenter and the fragment's consentManager field come from two separate
        // consentManagerProvider.get() calls, so they hold the same instance only if that provider
        // returns one.
        fragment.presenter = new app.consent.subcategory.SubCategoryPresenterImpl(appComponent.errorHandlerProvider.get(), bannerInjector.subCategoryRepositoryProvider.get(), bannerInjector.consentManagerProvider.get(), AppComponent.createDataSource(
                appComponent));
        fragment.consentManager = bannerInjector.consentManagerProvider.get();
        fragment.adapterFactory = new DelegateAdapterFactory(appComponent.consentResourcesProvider.get());
    }
}
