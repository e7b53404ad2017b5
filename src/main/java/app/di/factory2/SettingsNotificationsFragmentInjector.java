/*
 * Fills a NotificationsFragment on inject. It gets a new AppSchedulers, the composite favorites
 * store, team favorites and the context, and checks each for null. It builds the
 * SettingsMenuPresenter from them, then sets the base-ad fields, a formatter and a loader. Only
 * the component is stored; the fragment arrives through inject's argument.
 */
package app.di.factory2;

import android.content.Context;


import java.util.Objects;

import app.di.AppComponent;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.sport.favorite.presenter.SettingsMenuPresenter;
import app.notifications.settings.NotificationsFragment;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a NotificationsFragment, building a SettingsMenuPresenter with favorites stores, context
 * and schedulers.
 */
public final class SettingsNotificationsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsNotificationsFragmentInjector(AppComponent component, NotificationsFragment notificationsFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // Any other type throws ClassCastException before a provider is read.
        NotificationsFragment notificationsFragment = (NotificationsFragment) target;
        // A local alias; all reads below still go through the same stored component.
        AppComponent appComponent = this.component;
        // Created new per inject rather than taken from the component.
        AppSchedulers appSchedulers = new AppSchedulers();
        CompositeFavoriteStore compositeFavoriteStore = appComponent.compositeFavoriteStoreProvider.get();
        TeamFavorites teamFavorites = appComponent.teamFavoritesProvider.get();
        // Each of these values is fetched once, and the same reference feeds both the checks and
        // the presenter.
        Context context = appComponent.contextProvider.get();
        // These checks repeat the same ones in the lines after; each value is checked twice.
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeFavoriteStore, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(teamFavorites, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulerProvider");
        Intrinsics.checkNotNullParameter(compositeFavoriteStore, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(teamFavorites, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        // The fourth presenter argument is always null here.
        notificationsFragment.presenter = new SettingsMenuPresenter(appSchedulers, compositeFavoriteStore, teamFavorites, null, context);
        // Base-ad fields are written only after the presenter exists, and the formatter and loader
        // are set last.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, notificationsFragment);
        notificationsFragment.formatter = this.component.textFormatterProvider.get();
        notificationsFragment.loader = this.component.pushNotificationsManagerProvider.get();
    }
}
