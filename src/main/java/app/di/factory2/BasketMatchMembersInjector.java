package app.di.factory2;

import app.basketball.odds.BasketMatchFragment;
import app.basketball.odds.BasketMatchPresenter;
import app.config3.ConfigHolder;
import app.favorite.team.CompositeFavoriteStore;
import app.explore.repo.basket.BasketMatchPageRequest;
import app.explore.repo.basket.BettingRequest;
import app.basketball.content.mapper.EntityHolder;
import app.scheduler.AppSchedulers;
import app.locale.LocaleProvider;
import h.n.i.a2.betting.BettingPartnerRepository;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import app.store.module.StoreFactory;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import java.util.Objects;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Injects a BasketMatchFragment: it builds the presenter from local dependencies first, then fills
 * the fragment's ad, store and helper fields.
 */
public final class BasketMatchMembersInjector implements AndroidInjector<BasketMatchFragment> {
    public final AppComponent component;


    private void inject2(BasketMatchFragment basketMatchFragment) {
        // The dispatcher config is read into a local variable only so the null check below can
        // fail early; the presenter does not receive it.
        ActivityScope activityScope = this.component.dispatcherConfig;
        // A new AppSchedulers is made for the presenter; the fragment's own schedulerProvider
        // below is a separate new instance.
        AppSchedulers appSchedulers = new AppSchedulers();
        ConfigHolder configHolder = this.component.analyticsProvider.get();
        LocaleProvider localeProvider = this.component.clockProvider2.get();
        BettingPartnerRepository createMediaController = this.component.createMediaController();
        // The page request wraps an EntityHolder over the lineup detail value, and the betting
        // request wraps the content mapper's ConfigHolder over the team detail value; these two
        // classes differ from the imported ConfigHolder.
        BasketMatchPageRequest basketMatchPageRequest = new BasketMatchPageRequest(new EntityHolder(this.component.lineupDetailProvider.get()));
        BettingRequest bettingRequest = new BettingRequest(new app.basketball.content.mapper.ConfigHolder(this.component.teamDetailProvider.get()));
        MatchFavoriteStore basketMatchFavoriteHandler = this.component.followProvider.get();
        // Every check below runs before the presenter is built, so a null dependency fails with
        // its parameter name rather than inside BasketMatchPresenter.
        Objects.requireNonNull(activityScope);
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulerProvider");
        Intrinsics.checkNotNullParameter(configHolder, "configHelper");
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        Intrinsics.checkNotNullParameter(createMediaController, "bettingHelper");
        Intrinsics.checkNotNullParameter(basketMatchPageRequest, "fetchBasketMatchUseCase");
        Intrinsics.checkNotNullParameter(bettingRequest, "fetchBasketMatchBettingUseCase");
        Intrinsics.checkNotNullParameter(basketMatchFavoriteHandler, "basketMatchFavoriteHandler");
        // The seven arguments are positional and must stay in the order of the checks above.
        basketMatchFragment.presenter = new BasketMatchPresenter(appSchedulers, configHolder, localeProvider, createMediaController, basketMatchPageRequest,
                bettingRequest, basketMatchFavoriteHandler);
        basketMatchFragment.analytics = this.component.adsRequestProvider.get();
        basketMatchFragment.configHelper = this.component.analyticsProvider.get();
        basketMatchFragment.localeHelper = this.component.clockProvider2.get();
        basketMatchFragment.pageState = this.component.adRequestProvider.get();
        basketMatchFragment.resourceProvider = this.component.resourceProvider.get();
        // The store is built by a static factory from the dispatcher config on every injection.
        basketMatchFragment.store = StoreFactory.createStore(this.component.dispatcherConfig);
        // This favorite store is fetched but not assigned, and the next line's result is
        // discarded; both calls still run any side effects of those providers.
        CompositeFavoriteStore compositeFavoriteStore = this.component.newsProvider2.get();
        this.component.createMediaController();
        basketMatchFragment.eventLogger = this.component.appSettingsProvider.get();
        basketMatchFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        basketMatchFragment.adLoader = this.component.adLoaderProvider.get();
        basketMatchFragment.fragmentFactory = HelperFactory.provideHelper(this.component.dispatcherConfig);
        basketMatchFragment.matchPresenter = this.component.createCarouselSource();
        // The analytics helper is read from followProvider, the same provider that supplied the
        // presenter's favorite handler; whether they share an instance depends on its scoping.
        basketMatchFragment.analyticsHelper = this.component.followProvider.get();
        basketMatchFragment.schedulerProvider = new AppSchedulers();
        // The pager adapter factory is built by a static component method from the component's
        // titles.
        basketMatchFragment.pagerAdapterFactory = AppComponent.buildTitlesMap(this.component);
    }

    public BasketMatchMembersInjector(AppComponent appComponent, BasketMatchFragment basketMatchFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(BasketMatchFragment basketMatchFragment) {
        inject2(basketMatchFragment);
    }
}
