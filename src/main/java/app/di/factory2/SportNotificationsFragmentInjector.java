/*
 * Fills a NotificationsFragment's presenter with a SportsMenuPresenter built from six dependencies
 * taken from the shared AppComponent. It then hands the ad-related base fields to
 * ScreenFieldsInjector. Each inject call reads every provider again, so whether two fragments
 * share these dependencies depends only on how the component's providers are scoped. The cast at
 * the start throws ClassCastException for any target that is not a NotificationsFragment, before
 * any field is set.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.basket.notifications.ui.NotificationsFragment;
import app.home.main.BaseAdFragment;
import app.sport.favorite.presenter.SportsMenuPresenter;
import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.config3.ConfigHolder;
import app.explore.detail.di.RegionChecker;
import h.n.i.a2.favorites.api.DefaultMatchNotificationStore;
import h.n.i.a2.favorites.api.DefaultTeamNotificationStore;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Injects a notifications fragment with the sports menu presenter and the shared ad fields of the
 * base fragment.
 */
public final class SportNotificationsFragmentInjector implements AndroidInjector {

    /**
     * Root component that every provider is read from, and the only state this injector keeps, so
     * one instance can serve repeated inject calls.
     */
    public final AppComponent component;

    public SportNotificationsFragmentInjector(
        AppComponent appComponent,
        NotificationsFragment notificationsFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object target) {
        // The cast needs a NotificationsFragment; fields are then set through the BaseAdFragment
        // type.
        BaseAdFragment fragment = (NotificationsFragment) target;
        AppComponent appComponent = component;
        ListenerModule listenerModule = appComponent.listenerModule;
        // All six providers are read here, before any null check, so a provider that throws stops
        // injection before the presenter exists.
        ConfigHolder configHelper = appComponent.analyticsProvider.get();
        LocaleProvider localeHelper = appComponent.clockProvider2.get();
        CompositeFavoriteStore footballFavoriteManagerHelper = appComponent.compositeFavoriteStoreProvider.get();
        DefaultMatchNotificationStore basketMatchDefaultFavoriteHelper = appComponent.dataMapperProvider.get();
        DefaultTeamNotificationStore basketTeamDefaultFavoriteHelper = appComponent.dataReaderProvider.get();
        RegionChecker geoRestrictedFeaturesManager = appComponent.regionCheckerProvider.get();
        // The listener module is only null-checked; the presenter is built without it.
        Objects.requireNonNull(listenerModule);
        // Each dependency is null-checked by name, so a failure names the parameter that was
        // missing.
        Intrinsics.checkNotNullParameter(configHelper, "configHelper");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(footballFavoriteManagerHelper, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(basketMatchDefaultFavoriteHelper, "basketMatchDefaultFavoriteHelper");
        Intrinsics.checkNotNullParameter(basketTeamDefaultFavoriteHelper, "basketTeamDefaultFavoriteHelper");
        Intrinsics.checkNotNullParameter(geoRestrictedFeaturesManager, "geoRestrictedFeaturesManager");
        // The argument order follows the presenter constructor: config, locale, composite
        // favourite store, the match and team default notification stores, then the region
        // checker.
        SportsMenuPresenter presenter = new SportsMenuPresenter(
                configHelper,
                localeHelper,
                footballFavoriteManagerHelper,
                basketMatchDefaultFavoriteHelper,
                basketTeamDefaultFavoriteHelper,
                geoRestrictedFeaturesManager);
        // The presenter is assigned before the shared ad fields are filled, so the fragment
        // already holds it when ScreenFieldsInjector runs.
        fragment.presenter = presenter;

        // This is the same base-field call that the tables, subscriptions and team page injectors
        // make for their BaseAdFragment screens.
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
    }
}
