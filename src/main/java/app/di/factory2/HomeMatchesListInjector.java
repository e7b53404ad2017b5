/*
 * Wires the home matches list fragment from the app component. inject first fills the base ad
 * fields, then builds a rating prompt manager, the presenter and a tooltip controller, and then
 * assigns the rest. The context, the rating manager and the tooltip controller are each built once
 * and shared by several consumers. matchListAds builds the list's ad injector once per inject.
 */
package app.di.factory2;

import android.content.Context;
import android.content.res.Resources;

import java.util.Collections;

import app.ads.match.HomeAdBannerDisplayVerifier;
import app.ads.placement.AdDisplayPolicy;
import app.ads.placement.MpuAdRowFactory;
import app.analytics.home.HomeSelectorsLogger;
import app.config3.ConfigHolder;
import app.datepicker.AdapterDependencies;
import app.datepicker.HomeMatchesPresenter;
import app.datepicker.MatchesFragment;
import app.datetime.DisplayMetrics;
import app.di.AppComponent;
import app.di.cache.HomeMatchesSupplier;
import app.di.factory.DefaultSchemeProvider;
import app.feed.CompositeExtension;
import app.feed.rating.RatingPromptManager;
import app.feedback.view.RatingCardFactory;
import app.launch.AppLaunchTracker;
import app.navigation.CustomTabUrlOpener;
import app.news.tabs.TabFragmentsProvider;
import app.scheduler.AppSchedulers;
import app.ui.popup.TooltipController;
import app.ui.popup.TooltipPopupFactory;
import app.ui.popup.TooltipPositionHelper;
import ads.mpu.adapter.AdsMpuDelegate;
import dagger.android.AndroidInjector;
import favorites.basket.storage.MatchFavoritesRepository;
import home.matchlist.ads.MatchListWrappers;
import home.matchlist.ads.RowHeightRetriever;
import home.matchlist.ads.SpaceMatchesListWrapper;
import home.matchlist.ads.layout.ListHeightTracker;
import home.matchlist.ads.layout.MatchListAdsInjector;
import navigation.external.ExternalLinkOpener;
import navigation.web.WebRouter;
import ui.rating.RatingDelegate;

/**
 * Injects the home matches list: its presenter over the shared home feed, the list adapter's
 * delegates, the tooltips and the navigators; the BaseAdFragment fields come from ScreenFieldsInjector.
 */
public final class HomeMatchesListInjector implements AndroidInjector<MatchesFragment> {
    public final AppComponent component;

    /**
     * Unlike the other injectors here, no fragment is taken at construction; inject receives it.
     */
    public HomeMatchesListInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(MatchesFragment fragment) {
        // Base ad fields are written first, so any field that ScreenFieldsInjector also sets would
        // be overwritten by the assignments below.
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        Context context = component.contextProvider.get();
        // One RatingPromptManager serves both the presenter's list wrappers and the adapter's
        // rating card factory. The preference store, ad network and time providers are each read
        // twice: once for the manager and once for its AppLaunchTracker.
        RatingPromptManager ratingPromptManager = new RatingPromptManager(component.preferenceStoreProvider.get(),
                new AppLaunchTracker(component.preferenceStoreProvider.get(), component.adNetworkProvider.get(), component.timeProvider.get()),
                component.timeProvider.get(), component.adNetworkProvider.get(), component.pageAdListenerProvider.get());
        // The presenter gets an empty set and a MatchListWrappers holding a singleton set with the
        // matchListAds injector, a new SpaceMatchesListWrapper and the shared rating manager.
        fragment.presenter = new HomeMatchesPresenter(component.appSettingsProvider.get(), component.adRequestProvider.get(),
                new MatchFavoritesRepository(component.customInfoUpdaterProvider.get(), component.basketMatchFavoritesProvider.get()),
                component.basketCompetitionFavoritesProvider.get(), component.compositeFavoriteStoreProvider.get(),
                component.homePagePresenterProvider.get(), context, component.sportFilterProvider.get(),
                component.errorReporterProvider.get(), component.homePageSubjectProvider.get(), new AppSchedulers(),
                Collections.emptySet(), new MatchListWrappers(Collections.singleton(matchListAds()), new SpaceMatchesListWrapper(), ratingPromptManager));
        // The tooltip controller is shared: it goes into the adapter dependencies and is also
        // assigned as the fragment's event sink.
        TooltipController tooltipController = new TooltipController(component.appPreferencesProvider.get(),
                new TooltipPopupFactory(component.pageListenerProvider.get()), component.favoriteMatchesProvider.get(),
                new app.matchdetail.nav.TooltipFactory(), component.adRequestProvider.get(),
                new TooltipPositionHelper(new TabFragmentsProvider(), new DisplayMetrics.DisplayMetricsImpl(component.resourcesProvider.get())));
        fragment.dataStream = component.uiEventStreamProvider.get();
        fragment.matchLogger = component.matchLoggerProvider.get();
        fragment.analyticsLogger = new HomeSelectorsLogger(component.analyticsMediatorProvider.get());
        fragment.contentManager = component.homePagePresenterProvider.get();
        fragment.presenterHelper = new CompositeExtension(Collections.emptySet());
        fragment.networkState = component.socketServiceProvider.get();
        fragment.tracker = component.eventTrackerProvider.get();
        fragment.lifecycleBinder = component.subscriptionBridgeProvider.get();
        fragment.pageNameProvider = new HomeMatchesSupplier();
        // The web router wraps a CustomTabUrlOpener over the context fetched above, a
        // DefaultSchemeProvider and the page ad listener.
        fragment.scrollerNavigator = new WebRouter(new CustomTabUrlOpener(context), new DefaultSchemeProvider(), component.pageAdListenerProvider.get());
        // viewState and the presenter both read the sport filter provider; favoriteStore and the
        // presenter both read the favourite store provider.
        fragment.viewState = component.sportFilterProvider.get();
        fragment.favoriteStore = component.compositeFavoriteStoreProvider.get();
        // The adapter dependencies are the shared tooltip controller, an MPU delegate over the ads
        // support, a rating delegate over the shared rating manager, and an empty set.
        fragment.adapterConfig = new AdapterDependencies(tooltipController, new AdsMpuDelegate(component.adsSupportProvider.get()),
                new RatingDelegate(new RatingCardFactory(component.eventTrackerProvider.get(), ratingPromptManager)), Collections.emptySet());
        fragment.eventSink = tooltipController;
        fragment.settings = component.appSettingsProvider.get();
        fragment.marketNavigator = new ExternalLinkOpener(component.applicationFieldsProvider.get());
    }

    /**
     * The home list's banner and MPU rows, placed by the list's running height.
     */
    private MatchListAdsInjector matchListAds() {
        // Config, resources and policy are read once and shared by every ad helper built below, so
        // all of them see the same instances.
        ConfigHolder config = component.configHolderProvider.get();
        Resources resources = component.resourcesProvider.get();
        AdDisplayPolicy policy = component.adDisplayPolicyProvider.get();
        // The ad network resolver provider is read three times: for the injector, the MPU row
        // factory and the banner verifier. The height tracker measures with display metrics and a
        // row height retriever over the same resources.
        return new MatchListAdsInjector(component.adRequestProvider.get(), config, component.bannerRowFactoryProvider.get(),
                new MpuAdRowFactory(config, component.adNetworkResolverProvider.get(), component.bettingPartnersProvider.get(),
                        component.compositeFavoriteStoreProvider.get()),
                component.adNetworkResolverProvider.get(), policy,
                new ListHeightTracker(new DisplayMetrics.DisplayMetricsImpl(resources), resources, config, new RowHeightRetriever(resources)),
                new HomeAdBannerDisplayVerifier(config, component.adNetworkResolverProvider.get(), policy));
    }
}
