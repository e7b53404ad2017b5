/*
 * Fills a BasketMatchFragment's fields. inject builds a BasketMatchPresenter from scheduler,
 * config, locale and betting-partner bindings, from two request objects over API services made by
 * the component's API client, and from a favorites repository. It then sets the presenter, the
 * ad-fragment base fields and the fragment's own collaborators. Each inject call builds its own
 * presenter, requests, repository and schedulers; only the values taken from the component's
 * providers can be shared between fragments.
 */
package app.di.factory2;

import app.api.basketball.BasketMatchApi;
import app.api.basketball.BasketOddsApi;
import app.basketball.odds.BasketMatchFragment;
import app.basketball.odds.BasketMatchPresenter;
import app.config3.ConfigHolder;
import app.di.AppComponent;
import app.matchdetail.nav.DefaultFragmentFactory;
import app.competition.paper.PagerAdapterFactory;
import app.explore.repo.basket.BasketMatchPageRequest;
import app.explore.repo.basket.BettingRequest;
import app.basketball.content.mapper.EntityHolder;
import app.scheduler.AppSchedulers;
import app.locale.LocaleProvider;
import h.n.i.a2.betting.BettingPartnerSource;
import favorites.basket.storage.MatchFavoritesRepository;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

public final class BasketMatchMembersInjector implements AndroidInjector<BasketMatchFragment> {
    public final AppComponent component;


    /**
     * All dependencies for the presenter are gathered first, so a failing provider leaves the
     * fragment's fields as they were.
     */
    private void inject2(BasketMatchFragment basketMatchFragment) {
        AppSchedulers appSchedulers = new AppSchedulers();
        ConfigHolder configHolder = this.component.configHolderProvider.get();
        LocaleProvider localeProvider = this.component.clockProvider2.get();
        BettingPartnerSource createMediaController = this.component.bettingPartnersProvider.get();
        // The page request wraps an EntityHolder over the match API, and the betting request wraps
        // the content mapper's ConfigHolder over the odds API; that class differs from the
        // imported ConfigHolder.
        BasketMatchPageRequest basketMatchPageRequest = new BasketMatchPageRequest(new EntityHolder(this.component.apiClientProvider.get().create(BasketMatchApi.class)));
        BettingRequest bettingRequest = new BettingRequest(new app.basketball.content.mapper.ConfigHolder(this.component.apiClientProvider.get().create(BasketOddsApi.class)));
        // The favorites handler is typed as MatchFavoriteStore but built directly as a
        // MatchFavoritesRepository over two component bindings, bypassing any provider for the
        // repository itself.
        MatchFavoriteStore basketMatchFavoriteHandler = new MatchFavoritesRepository(this.component.customInfoUpdaterProvider.get(), this.component.basketMatchFavoritesProvider.get());
        // These checks run after every value is built, so any null stops injection before the
        // presenter is assigned.
        Intrinsics.checkNotNullParameter(appSchedulers, "schedulerProvider");
        Intrinsics.checkNotNullParameter(configHolder, "configHelper");
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        Intrinsics.checkNotNullParameter(createMediaController, "bettingHelper");
        Intrinsics.checkNotNullParameter(basketMatchPageRequest, "fetchBasketMatchUseCase");
        Intrinsics.checkNotNullParameter(bettingRequest, "fetchBasketMatchBettingUseCase");
        Intrinsics.checkNotNullParameter(basketMatchFavoriteHandler, "basketMatchFavoriteHandler");
        basketMatchFragment.presenter = new BasketMatchPresenter(appSchedulers, configHolder, localeProvider, createMediaController, basketMatchPageRequest,
                bettingRequest, basketMatchFavoriteHandler);
        // Base ad-fragment fields are set by the shared helper before the match-specific fields
        // below.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, basketMatchFragment);
        basketMatchFragment.fragmentFactory = new DefaultFragmentFactory();
        basketMatchFragment.analyticsHelper = this.component.eventTrackerProvider.get();
        basketMatchFragment.schedulerProvider = new AppSchedulers();
        // The helper's result is cast to PagerAdapterFactory, so a different return type fails
        // with ClassCastException at injection time.
        basketMatchFragment.pagerAdapterFactory = (PagerAdapterFactory) AppComponent.buildTitlesMap(this.component);
    }

    /**
     * The fragment argument is not stored; inject works on whichever fragment it receives.
     */
    public BasketMatchMembersInjector(AppComponent appComponent, BasketMatchFragment basketMatchFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(BasketMatchFragment basketMatchFragment) {
        inject2(basketMatchFragment);
    }
}
