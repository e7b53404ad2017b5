/*
 * Fills the fields of a HomeMatchesFragment in one inject call. It first assembles a
 * HomeMatchesPresenter from component providers and locally built helpers. These include a
 * CompositeSectionProvider that combines the default, promo and promo-banner section providers
 * with a sorter and a section cache. It then sets the fragment's own fields, several of which draw
 * again on providers already used for the presenter, and builds the adapter delegates, an opt-in
 * coordinator and rating eligibility. Every object created with new is fresh on each call, while
 * provider values are shared or not depending on the providers.
 */
package app.di.factory2;

import android.content.Context;
import app.core.events.di.EventsModule;
import app.core.events.model.AppEvent;
import app.core.analytics.events.logging.composition.AnalyticsCompositionModule;
import app.core.device.DeviceInfo;
import app.content.mapper.ContentMapper;
import app.core.mobile.data.AdRequestFactory;
import app.core.mobile.data.analytics.AnalyticsSettings;
import app.core.mobile.data.favorites.football.FootballFavoriteManagerHelper;
import app.core.mobile.data.favorites.match.MatchFavoriteHandler;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import app.core.mobile.data.media.MediaController;
import app.core.mobile.prompts.optin.OptInCoordinator;
import app.feed.rating.RatingEligibility;
import app.core.mobile.push.PushConfiguration;
import app.core.mobile.ui.screens.content.ContentHost;
import app.core.mobile.ui.screens.home.HomeAdapterDelegates;
import app.core.mobile.ui.screens.home.HomeMatchesFragment;
import app.datepicker.HomeMatchesPresenter;
import app.core.mobile.ui.screens.session.SessionManager;
import app.core.navigation.delegates.banner.BannerDelegate;
import app.core.navigation.delegates.banner.BannerSupport;
import ads.mpu.adapter.AdsMpuDelegate;
import app.core.navigation.delegates.mpu.AdsSupport;
import app.core.navigation.model.AppUsage;
import app.core.navigation.permissions.PermissionManager;
import app.core.navigation.state.ScreenStateObserver;
import app.core.settings.store.AppSettings;
import app.features.promo.data.repository.PromoRepository;
import app.features.promo.home.sections.providers.PromoBannerSectionProvider;
import app.features.promo.home.sections.providers.PromoSectionProvider;
import app.features.promo.home.settings.PromoSettings;
import app.features.promo.home.settings.delegates.PromoDelegate;
import app.features.promo.tracking.analytics.PromoTracker;
import app.shared.config.provider.AppConfigProvider;
import app.shared.homepage.HomePageConfig;
import app.shared.homepage.HomePagePlugin;
import app.shared.homepage.HomePagePlugins;
import app.shared.homepage.HomePageSection;
import app.shared.homepage.cache.SectionCache;
import app.shared.homepage.providers.CompositeSectionProvider;
import app.shared.homepage.providers.DefaultSectionProvider;
import app.shared.homepage.providers.SectionSorter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import com.google.common.collect.ImmutableSet;
import com.evtedor.livescores.domain.capabilities.HomePageContent;
import dagger.android.AndroidInjector;
import app.scheduler.AppSchedulers;

import java.util.Objects;

public final class HomeMatchesMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public HomeMatchesMembersInjector(AppComponent component, HomeMatchesFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      HomeMatchesFragment fragment = (HomeMatchesFragment) instance;
      Object companion = HomeMatchesPresenter.Companion;
      AppConfigProvider appConfigProvider = new AppConfigProvider();
      AdRequestFactory adRequestFactory = component.adRequestProvider.get();
      MatchFavoriteStore matchFavoriteStore = component.followProvider.get();
      MatchFavoriteHandler matchFavoriteHandler = component.matchFavoriteHandlerProvider.get();
      FootballFavoriteManagerHelper favoriteManagerHelper = component.newsProvider2.get();
      // homePageConfig is created here for the presenter and created again below for the
      // fragment's own field, so the two may be distinct objects.
      HomePageConfig homePageConfig = component.createHomePageConfig();
      Context context = component.contextProvider.get();
      ContentHost.Callbacks contentHostCallbacks = new ContentHost.Callbacks();
      AppSettings appSettings = component.appSettingsProvider.get();
      io.reactivex.Observable<HomePageContent> homePageContent = component.homePageContentProvider.get();
      AppSchedulers appSchedulers = new AppSchedulers();
      // The presenter's section set is an empty ImmutableSet, and the section providers reach it
      // separately through compositeSectionProvider.
      ImmutableSet<HomePageSection> sections = ImmutableSet.of();
      DefaultSectionProvider defaultSectionProvider = component.defaultSectionProvider.get();
      AppConfigProvider promoConfigProvider = new AppConfigProvider();
      MediaController mediaController = component.createMediaController();
      AnalyticsSettings analyticsSettings = component.analyticsProvider.get();
      SessionManager sessionManager = component.sessionManager();
      PromoSettings promoSettings = component.createPromoSettings();
      PromoSectionProvider promoSectionProvider = new PromoSectionProvider(promoConfigProvider, mediaController, analyticsSettings, sessionManager, promoSettings);
      // This second createPromoSettings call feeds the banner provider, and the first call feeds
      // PromoSectionProvider.
      PromoSettings bannerPromoSettings = component.createPromoSettings();
      PromoRepository promoRepository = component.promoRepositoryProvider.get();
      // Guava's ImmutableSet keeps insertion order, so the providers iterate as default, promo,
      // then banner, and a null element would throw NullPointerException.
      ImmutableSet sectionProviders = ImmutableSet.of(defaultSectionProvider, promoSectionProvider, new PromoBannerSectionProvider(bannerPromoSettings, promoRepository));
      SectionSorter sectionSorter = new SectionSorter();
      SectionCache sectionCache = component.sectionCacheProvider.get();
      // Wraps the three providers together with a new SectionSorter and the component's
      // SectionCache, giving the single section source passed to the presenter.
      CompositeSectionProvider compositeSectionProvider = new CompositeSectionProvider(sectionProviders, sectionSorter, sectionCache);
      // The locals above are passed in the constructor's order, and a new presenter is built on
      // each inject call.
      fragment.presenter = new HomeMatchesPresenter(appConfigProvider, adRequestFactory, matchFavoriteStore, matchFavoriteHandler, favoriteManagerHelper, homePageConfig, context, contentHostCallbacks, appSettings, homePageContent, appSchedulers, sections, compositeSectionProvider);
      fragment.analytics = component.adsRequestProvider.get();
      // remoteConfig comes from analyticsProvider, the same source the promo section provider
      // received above.
      fragment.remoteConfig = component.analyticsProvider.get();
      fragment.clock = component.clockProvider2.get();
      fragment.adRequest = component.adRequestProvider.get();
      fragment.resources = component.resourceProvider.get();
      // The store comes from ContentMapper.createStore, given the component's dispatcherConfig
      // field instead of a provider.
      fragment.store = ContentMapper.createStore(component.dispatcherConfig);
      FootballFavoriteManagerHelper unusedFavoriteManagerHelper = component.newsProvider2.get();
      component.createMediaController();
      fragment.adSettings = component.appSettingsProvider.get();
      // The ads network comes from a static module method given the component's
      // adsConfigurationModule, not from a provider field.
      fragment.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
      fragment.imageLoader = component.loaderProvider.get();
      fragment.homePageConfig = component.createHomePageConfig();
      fragment.favoriteManagerHelper = component.newsProvider2.get();
      fragment.carousel = component.createCarouselSource();
      fragment.contentPublisher = component.groupSetProvider.get();
      // These are new AppConfigProvider and ContentHost.Callbacks instances, separate from the
      // ones handed to the presenter.
      fragment.appConfigProvider = new AppConfigProvider();
      fragment.contentHostCallbacks = new ContentHost.Callbacks();
      fragment.homeTracker = component.homeTrackerProvider.get();
      EventsModule eventsModule = component.eventsModule;
      // The events module is only null-checked, and the fragment receives this publisher subject
      // directly, so a null publisher throws before the assignment.
      io.reactivex.subjects.Subject<AppEvent> publisher = component.eventPublisherProvider.get();
      Objects.requireNonNull(eventsModule);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publisher, "publisher");
      fragment.eventPublisher = publisher;
      fragment.schedulerProvider = component.schedulerProvider2.get();
      ScreenStateObserver screenStateObserver = component.screenStateProvider.get();
      AdsSupport adsSupport = component.adsSupportProvider.get();
      // The MPU and banner delegates each wrap their support object from the component, and
      // together with the promo delegate set they make up HomeAdapterDelegates.
      AdsMpuDelegate adsMpuDelegate = new AdsMpuDelegate(adsSupport);
      BannerSupport bannerSupport = component.bannerSupportProvider.get();
      BannerDelegate bannerDelegate = new BannerDelegate(bannerSupport);
      PromoTracker promoTracker = component.promoTrackerProvider.get();
      AppSettings promoAppSettings = component.appSettingsProvider.get();
      // A one-element set holding a PromoDelegate built from the promo tracker and app settings.
      ImmutableSet promoDelegates = ImmutableSet.of(new PromoDelegate(promoTracker, promoAppSettings));
      fragment.adapterDelegates = new HomeAdapterDelegates(screenStateObserver, adsMpuDelegate, bannerDelegate, promoDelegates);
      // screenStateProvider is read a second time here, since the first value went into the
      // adapter delegates.
      fragment.screenStateObserver = component.screenStateProvider.get();
      AppUsage appUsage = component.appUsageProvider.get();
      fragment.ratingEligibility = new RatingEligibility(appUsage);
      PermissionManager permissionManager = component.permissionManagerProvider.get();
      // PushConfiguration is constructed locally, while the permission manager and device info
      // come from providers.
      PushConfiguration pushConfiguration = new PushConfiguration();
      DeviceInfo deviceInfo = component.deviceInfoProvider.get();
      fragment.optInCoordinator = new OptInCoordinator(permissionManager, pushConfiguration, deviceInfo);
      // The dispatcher is resolved through the analytics module, given the provider's dispatcher
      // and an empty extra set.
      fragment.analyticsDispatcher = AnalyticsCompositionModule.resolve(component.analyticsModule, component.analyticsDispatcherProvider.get(), ImmutableSet.of());
      Objects.requireNonNull(component);
      // The plugin set is a literal empty set, so HomePagePlugins is always built with no plugins.
      ImmutableSet<HomePagePlugin> plugins = ImmutableSet.of();
      fragment.homePagePlugins = new HomePagePlugins(plugins);
   }

}
