package app.di.factory2;

import android.content.Context;

import app.modules.provider.ResponseConverter;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import app.match.tabs.matches.CompetitionMatchesFragment;
import app.match.tabs.matches.CompetitionMatchesPresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Fills the injectable fields of a CompetitionMatchesFragment from the shared AppComponent; the
 * fragment passed to the constructor is not kept.
 */
public final class BasketExploreMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public BasketExploreMembersInjector(AppComponent component, CompetitionMatchesFragment competitionMatchesFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // Throws ClassCastException if the target is not a CompetitionMatchesFragment.
        CompetitionMatchesFragment competitionMatchesFragment = (CompetitionMatchesFragment) target;
        AppComponent appComponent = this.component;
        ActivityModule activityModule = appComponent.dispatcherConfig;
        Context context = appComponent.contextProvider.get();
        MatchFavoriteStore basketMatchFavoriteHandler = appComponent.followProvider.get();
        ResponseConverter appConfigProvider = new ResponseConverter();
        // Fails fast with a NullPointerException when the component was built without its
        // dispatcherConfig module, before any field is assigned.
        Objects.requireNonNull(activityModule);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(basketMatchFavoriteHandler, "basketMatchFavoriteHandler");
        Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        // A new presenter is built per injection, so each fragment instance gets its own.
        competitionMatchesFragment.presenter = new CompetitionMatchesPresenter(context, basketMatchFavoriteHandler, appConfigProvider);
        competitionMatchesFragment.adsRequest = this.component.adsRequestProvider.get();
        competitionMatchesFragment.analytics = this.component.analyticsProvider.get();
        competitionMatchesFragment.adRequest = this.component.adRequestProvider.get();
        competitionMatchesFragment.clock = this.component.clockProvider.get();
        competitionMatchesFragment.mediaController = this.component.createMediaController();
        competitionMatchesFragment.favoriteTeamsStore = this.component.newsProvider.get();
        competitionMatchesFragment.appSettings = this.component.appSettingsProvider.get();
        competitionMatchesFragment.adsNetwork = this.component.createAdsNetwork();
        competitionMatchesFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
                .providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        competitionMatchesFragment.sessionManager = this.component.sessionManager();
        // The three ad format fields each get their own get() call, so they share one instance
        // only if adFormatProvider is scoped.
        competitionMatchesFragment.primaryAdFormat = this.component.adFormatProvider.get();
        competitionMatchesFragment.secondaryAdFormat = this.component.adFormatProvider.get();
        competitionMatchesFragment.tertiaryAdFormat = this.component.adFormatProvider.get();
        competitionMatchesFragment.carouselSource = this.component.createCarouselSource();
        competitionMatchesFragment.cacheItem = this.component.cacheItemProvider.get();
    }
}
