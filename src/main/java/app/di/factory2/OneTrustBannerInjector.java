/*
 * Gives a OneTrustBannerActivity its navigator in two steps: it first resolves a
 * ConsentEventTracker from a ConsentEventLogger_Factory, then builds a
 * ConsentNavigatorImpl_Factory whose suppliers include the activity itself and that tracker, and
 * stores that factory's result. Everything is created anew on each inject call; only the
 * AppComponent is kept.
 */
package app.di.factory2;

import app.consent.analytics.ConsentEventLogger_Factory;
import app.consent.analytics.ConsentEventTracker;
import app.consent.di.cache.UserConsentTypeProvider_Factory;
import app.consent.navigation.ConsentNavigatorImpl_Factory;
import app.consent.navigation.ConsentNavigator;
import app.di.AppComponent;
import app.di.bindings.c2.ConsentAnalytics;
import app.favorites.FavoritesChecker;
import com.beltera.consent.presentation.OneTrustBannerActivity;
import dagger.android.AndroidInjector;

/**
 * Fills the consent banner activity with its navigator, built for that activity from the graph's
 * consent providers: the first-launch check and the start-up navigator (where the banner goes on
 * to at start-up), the consent SDK, the debug logger, the consent storage, the consent event
 * logger and the targeting cookies flag.
 */
public final class OneTrustBannerInjector implements AndroidInjector<OneTrustBannerActivity> {
    public final AppComponent component;

    public OneTrustBannerInjector(AppComponent component, OneTrustBannerActivity activity, ProvisionHelper helper) {
        this.component = component;
    }

    @Override
    public void inject(OneTrustBannerActivity activity) {
        // Resolved once per inject, so the () -> tracker lambda below always yields this instance;
        // the analytics lambda builds a new ConsentAnalytics around analyticsMediatorProvider's
        // value each time it is called.
        ConsentEventTracker tracker = (ConsentEventTracker) new ConsentEventLogger_Factory(
                () -> new ConsentAnalytics(component.analyticsMediatorProvider.get()),
                new UserConsentTypeProvider_Factory(component.userConsentDataStorageProvider), component.userConsentDataStorageProvider,
                component.socialMediaConsentProvider, component.flagSourceProvider).get();
        // The activity, FavoritesChecker and createNavigator suppliers are lambdas, so their
        // values are built only when the factory invokes them.
        activity.navigator = (ConsentNavigator) new ConsentNavigatorImpl_Factory(() -> activity,
                () -> new FavoritesChecker(component.adRequestProvider.get(), component.favoriteTeamsProvider.get(),
                        component.favoriteCompetitionsProvider.get()),
                () -> AppComponent.createNavigator(component), component.oneTrustSdkProvider, component.pageAdListenerProvider,
                component.userConsentDataStorageProvider, () -> tracker, component.flagSourceProvider).get();
    }
}
