/*
 * Injects a CompetitionMatchesFragment. inject gathers a context, a match favourite store and app
 * settings, checks each for null and builds the presenter from them. It then fills the base ad
 * fields, a shared event tracker and a logger set. The favourite store is a new
 * MatchFavoritesRepository over the custom info updater and the basket match favourites, so it is
 * not shared between injections.
 */
package app.di.factory2;

import android.content.Context;

import app.di.AppComponent;
import app.di.bindings.b.CompetitionAnalytics;
import app.di.bindings.b.CompetitionLoggers;
import app.di.component.AppSettings;
import favorites.basket.storage.MatchFavoritesRepository;
import java.util.Collections;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import app.match.tabs.matches.CompetitionMatchesFragment;
import app.match.tabs.matches.CompetitionMatchesPresenter;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;


/**
 * Fills the injectable fields of a CompetitionMatchesFragment from the shared AppComponent; the
 * fragment passed to the constructor is not kept.
 */
public final class CompetitionMatchesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CompetitionMatchesFragmentInjector(AppComponent component, CompetitionMatchesFragment competitionMatchesFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // Throws ClassCastException if the target is not a CompetitionMatchesFragment.
        CompetitionMatchesFragment competitionMatchesFragment = (CompetitionMatchesFragment) target;
        // The local copy only shortens the provider reads that follow.
        AppComponent appComponent = this.component;
        Context context = appComponent.contextProvider.get();
        MatchFavoriteStore basketMatchFavoriteHandler = new MatchFavoritesRepository(appComponent.customInfoUpdaterProvider.get(), appComponent.basketMatchFavoritesProvider.get());
        AppSettings appSettings = appComponent.appSettingsProvider.get();
        // All three values are fetched before any check, so a provider failure surfaces first, and
        // a null value throws with the quoted parameter name.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(basketMatchFavoriteHandler, "basketMatchFavoriteHandler");
        Intrinsics.checkNotNullParameter(appSettings, "appConfigProvider");
        // A new presenter is built per injection, so each fragment instance gets its own.
        competitionMatchesFragment.presenter = new CompetitionMatchesPresenter(context, basketMatchFavoriteHandler, appSettings);
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, competitionMatchesFragment);
        competitionMatchesFragment.analytics2 = this.component.eventTrackerProvider.get();
        // The logger set holds exactly one CompetitionAnalytics, built on the analytics mediator.
        competitionMatchesFragment.eventTracker = new CompetitionLoggers(Collections.singleton(
                new CompetitionAnalytics(this.component.analyticsMediatorProvider.get())));
    }
}
