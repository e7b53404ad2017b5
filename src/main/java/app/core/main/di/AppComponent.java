/*
 * Builds the app's services on demand from public Provider fields and module instances that are
 * assigned from outside. Several methods pair a default implementation with a one-element set
 * holding a custom one and pass both to ImplementationSelector or to a ConsentModule factory.
 * Other methods are built from sibling methods: feedAdsUseCase calls feedAdsRepository, which in
 * turn calls adsEventTracker. dispatchingAndroidInjector gathers the per-screen injector providers
 * into a class-keyed map, so activities, fragments, a dialog and a service can be injected by
 * their class. Every field a method reads must be set before that method is called, because the
 * fields themselves are never null-checked.
 */
package app.core.main.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.core.common.ImplementationSelector;
import app.core.common.config.ConfigProvider;
import app.core.data.cache.DataCacheModule;
import app.core.feature.scores.analytics.di.AnalyticsModule;
import app.core.feature.scores.favorites.data.sync.tasks.FavoritesSyncTask;
import app.core.feature.scores.favorites.data.sync.tasks.FavoritesSyncTasks;
import app.core.feature.scores.matches.data.remote.MatchesRemoteSource;
import app.core.feature.scores.user.data.local.UserPreferencesRepository;
import h.n.i.a2.betting.BettingPartnerRepository;
import app.core.main.betting.navigation.BettingNavigator;
import app.core.main.config.AppConfigProvider;
import app.data.feeds.remote.repository.NewsRepository;
import app.core.main.content.data.video.VideoRepository;
import app.core.main.content.domain.news.NewsUseCase;
import app.core.main.content.domain.video.VideoUseCase;
import app.core.main.di.feature.FeatureModule;
import h.n.i.q1.tf.NavigationModule;
import app.core.main.model.content.ContentItem;
import app.core.main.model.content.ContentLinkFactory;
import app.core.main.model.content.news.link.NewsLinkFactory;
import app.core.main.model.mapper.news.NewsItemMapper;
import app.core.main.model.mapper.video.item.VideoItemMapper;
import app.core.main.model.mapper.video.row.cell.VideoCellMapper;
import app.core.main.model.mapper.video.row.list.VideoListRowMapper;
import app.core.main.model.mapper.video.thumbnail.VideoThumbnailMapper;
import app.core.main.navigation.NavigationAction;
import app.core.main.resources.strings.ResourceStringProvider;
import app.core.main.settings.AppSettings;
import app.core.main.settings.link.resolver.NewsLinkResolver;
import app.core.main.streaming.StreamingNavigationAction;
import app.core.main.ui.overlay.player.FloatingPlayerFragment;
import app.core.main.ui.screens.account.AccountFragment;
import app.core.main.ui.screens.account.contact.ContactFragment;
import app.favorites.ui.FavoritesFragment;
import h.n.i.b2.d.w.y.login.LoginFragment;
import app.core.main.ui.screens.account.login.options.LoginOptionsFragment;
import app.register.RegisterFragment;
import app.basket.notifications.ui.NotificationLevelFragment;
import app.core.main.ui.screens.account.notifications.NotificationsFragment;
import app.notifications.subscriptions.SubscriptionsFragment;
import app.settings.ui.SettingsFragment;
import app.core.main.ui.screens.account.webview.AccountWebViewFragment;
import app.core.main.ui.screens.basketball.competition.BasketCompetitionFragment;
import app.core.main.ui.screens.basketball.competition.matches.BasketCompetitionMatchesFragment;
import app.core.main.ui.screens.basketball.competition.tables.BasketCompetitionTablesFragment;
import app.basketball.odds.BasketMatchFragment;
import app.core.main.ui.screens.basketball.match.boxscore.BasketBoxScoreFragment;
import app.core.main.ui.screens.basketball.match.form.BasketMatchFormFragment;
import app.basketball.match.headtohead.BasketHeadToHeadFragment;
import app.core.main.ui.screens.basketball.match.odds.BasketMatchOddsFragment;
import app.core.main.ui.screens.basketball.match.stats.BasketMatchStatsFragment;
import app.basketball.match.summary.rows.BasketMatchSummaryFragment;
import app.core.main.ui.screens.basketball.match.tables.BasketMatchTablesFragment;
import app.core.main.ui.screens.basketball.player.BasketPlayerFragment;
import app.core.main.ui.screens.basketball.player.career.BasketPlayerCareerFragment;
import app.core.main.ui.screens.basketball.player.domestic.BasketPlayerDomesticLeagueFragment;
import app.core.main.ui.screens.basketball.player.profile.BasketPlayerProfileFragment;
import app.basketball.team.BasketTeamFragment;
import app.core.main.ui.screens.basketball.team.competitions.BasketTeamCompetitionsFragment;
import app.core.main.ui.screens.basketball.team.form.BasketTeamFormFragment;
import app.core.main.ui.screens.basketball.team.matches.BasketTeamMatchesFragment;
import app.core.main.ui.screens.basketball.team.squad.BasketTeamSquadFragment;
import app.core.main.ui.screens.basketball.team.tables.BasketTeamTablesFragment;
import app.core.main.ui.screens.explore.areas.ExploreAreasFragment;
import app.core.main.ui.screens.explore.competitions.ExploreCompetitionsFragment;
import app.core.main.ui.screens.explore.players.ExplorePlayersFragment;
import explore.search.ExploreSearchFragment;
import app.core.main.ui.screens.explore.teams.ExploreTeamsFragment;
import app.core.main.ui.screens.football.area.competitions.AreaCompetitionsFragment;
import app.core.main.ui.screens.football.area.matches.AreaMatchesFragment;
import app.core.main.ui.screens.football.betting.BettingFragment;
import app.core.main.ui.screens.football.competition.CompetitionFragment;
import app.match.tabs.matches.CompetitionMatchesFragment;
import app.core.main.ui.screens.football.competition.overview.CompetitionOverviewFragment;
import app.core.main.ui.screens.football.competition.stats.players.CompetitionTopPlayersFragment;
import app.core.main.ui.screens.football.competition.stats.teams.CompetitionTopTeamsFragment;
import app.core.main.ui.screens.football.competition.tables.CompetitionTablesFragment;
import app.core.main.ui.screens.football.competition.videos.CompetitionVideosFragment;
import app.match.paper.content.MatchFragment;
import app.core.main.ui.screens.football.match.betting.MatchBettingFragment;
import app.core.main.ui.screens.football.match.commentary.MatchCommentaryFragment;
import match.details.MatchDetailsFragment;
import app.core.main.ui.screens.football.match.form.MatchFormFragment;
import app.core.main.ui.screens.football.match.headtohead.MatchHeadToHeadFragment;
import app.core.main.ui.screens.football.match.keyevents.MatchKeyEventsFragment;
import app.lineup.presentation.MatchLineupsFragment;
import app.core.main.ui.screens.football.match.news.MatchNewsFragment;
import app.core.main.ui.screens.football.match.ratings.MatchPlayerRatingsFragment;
import app.core.main.ui.screens.football.match.stats.MatchStatsFragment;
import app.core.main.ui.screens.football.match.summary.MatchSummaryFragment;
import app.core.main.ui.screens.football.match.tables.MatchTablesFragment;
import app.core.main.ui.screens.football.match.teamstats.MatchTeamStatsFragment;
import app.core.main.ui.screens.football.match.videos.MatchVideosFragment;
import app.core.main.ui.screens.football.player.PlayerFragment;
import app.core.main.ui.screens.football.player.career.PlayerCareerFragment;
import app.core.main.ui.screens.football.player.domestic.PlayerDomesticLeagueFragment;
import app.core.main.ui.screens.football.player.profile.PlayerProfileFragment;
import app.core.main.ui.screens.football.tables.TablesFragment;
import app.core.main.ui.screens.football.team.TeamFragment;
import app.core.main.ui.screens.football.team.competitions.TeamCompetitionsFragment;
import basketball.team.form.TeamFormFragment;
import basketball.team.matches.TeamMatchesFragment;
import app.core.main.ui.screens.football.team.squad.TeamSquadFragment;
import app.team.topplayers.TeamTopPlayersFragment;
import app.core.main.ui.screens.football.team.tables.TeamTablesFragment;
import app.core.main.ui.screens.home.HomeFragment;
import app.core.main.ui.screens.home.HomeRootFragment;
import app.core.main.ui.screens.home.HomeTabsFragment;
import app.core.main.ui.screens.matches.MatchesFragment;
import app.news.detail.NewsDetailFragment;
import app.feed.reload.LatestNewsFragment;
import app.core.main.ui.screens.news.list.NewsListFragment;
import app.news.detail.NewsPagerFragment;
import app.core.main.ui.screens.tutorial.picker.TutorialCompetitionsFragment;
import app.core.main.ui.screens.tutorial.picker.TutorialTeamsFragment;
import app.core.main.videos.VideoDetailFragment;
import app.analytics.tracking2.VideoPlayerFragment;
import app.videos.tabs.VideosListFragment;
import app.videos.tabs.VideosTabsFragment;
import app.core.network.api.NetworkModule;
import app.modules.ads.config.banner.di.AdsRepositoryModule;
import app.modules.ads.config.banner.repository.placement.DefaultDetailAdsRepository;
import app.modules.ads.config.banner.repository.placement.DefaultFeedAdsRepository;
import app.modules.ads.config.banner.repository.placement.DefaultListAdsRepository;
import app.modules.ads.config.banner.repository.placement.DetailAdsRepository;
import app.modules.ads.config.banner.repository.placement.FeedAdsRepository;
import app.modules.ads.config.banner.repository.placement.ListAdsRepository;
import app.modules.ads.presentation.banner.AdsBannerRowFactory;
import app.modules.ads.presentation.banner.PreferencesAdsBannerRowFactory;
import app.modules.adsdata.banner.placement.config.source.DetailAdsConfigSource;
import app.modules.adsdata.banner.placement.config.source.FeedAdsConfigSource;
import app.modules.adsdata.banner.placement.config.source.ListAdsConfigSource;
import app.modules.adsdata.banner.placement.repository.custom.CustomDetailAdsRepository;
import app.modules.adsdata.banner.placement.repository.custom.CustomFeedAdsRepository;
import app.modules.adsdata.banner.placement.repository.custom.CustomListAdsRepository;
import app.modules.livematch.status.text.LiveStatusTextProvider;
import app.modules.navigation.core.api.router.AppNavigator;
import app.modules.tracking.ads.events.impl.AdsEventTracker;
import app.shared.consent.ConsentPlatformInitializer;
import app.shared.consent.ConsentPlatformInitializerImpl;
import app.shared.consent.EmptyConsentPlatformInitializer;
import app.shared.consent.data.storage.ConsentStorage;
import app.shared.consent.di.ConsentModule;
import app.shared.consent.di.ConsentModule_ProvideSocialMediaConsentFactory;
import app.shared.consent.di.ConsentModule_ProvideTargetingConsentFactory;
import app.shared.consent.platform.social.PlatformSocialMediaConsent;
import app.shared.consent.platform.social.ui.SocialMediaConsentDialog;
import app.shared.consent.platform.targeting.PlatformTargetingConsent;
import app.shared.consent.social.DefaultSocialMediaConsent;
import app.shared.consent.social.SocialMediaConsent;
import app.shared.consent.targeting.DefaultTargetingConsent;
import app.shared.consent.targeting.TargetingConsent;
import app.shared.feed.domain.preferences.FeedPreferences;
import app.shared.feed.domain.usecase.ads.impl.FeedAdsUseCase;
import app.shared.feed.storage.FeedPreferencesStorage;
import app.shared.feed.ui.news.pages.detail.FeedDetailFragment;
import app.shared.feed.ui.news.pages.detail.FeedDetailPagerFragment;
import app.shared.feed.ui.news.pages.home.FeedHomeFragment;
import app.shared.feed.ui.news.pages.list.FeedLatestFragment;
import app.shared.feed.ui.news.pages.list.FeedListFragment;
import app.shared.feed.ui.web.FeedWebViewFragment;
import app.shared.locale.di.LocaleModule;
import app.shared.socket.MatchesFetcher;
import app.shared.socket.MatchesSocketFetcher;
import app.shared.socket.state.SocketStateProvider;
import app.analytics.tracking.EventTracker;
import com.beltera.consent.presentation.OneTrustBannerActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.WonderPushNotificationService;
import com.evtedor.livescores.deeplinking.DeepLinkingActivity;
import com.evtedor.livescores.presentation.videoPlayer.VideoActivity;
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;
import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;
import com.evtedor.livescores.presentation.views.activities.TutorialActivity;
import com.evtedor.livescores.presentation.views.activities.TutorialPickUpActivity;
import dagger.android.DispatchingAndroidInjector;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.collections.EmptySet;

/**
 * Dependencies live in public mutable fields rather than constructor parameters, so an instance is
 * usable only after its creator has assigned the fields each called method reads. Any such field
 * still unassigned is null, and its get() call throws NullPointerException. Methods that use new
 * create fresh objects on every call and fetch everything else through Provider.get(). The class
 * caches no results of its own, so callers that need one shared instance must keep what a method
 * returns.
 */
public final class AppComponent implements ComponentContract {
    /**
     * Read only by liveStatusTextProvider, which pairs this socket state with a resource-backed
     * string provider.
     */
    public Provider<SocketStateProvider> socketStateProvider;
    /**
     * The default candidate in consentPlatformInitializer. It is fetched on every call of that
     * method even when the selector returns the other candidate.
     */
    public Provider<EmptyConsentPlatformInitializer> emptyConsentPlatformInitializerProvider;
    /**
     * The single custom candidate in consentPlatformInitializer. Like the empty initializer, it is
     * obtained on every call whichever one is returned.
     */
    public Provider<ConsentPlatformInitializerImpl> consentPlatformInitializerImplProvider;
    /**
     * matchesFetcher returns this provider's result directly, so the socket-based fetcher is the
     * MatchesFetcher implementation this class hands out.
     */
    public Provider<MatchesSocketFetcher> matchesSocketFetcherProvider;
    public Provider<MatchesRemoteSource> matchesRemoteSourceProvider;
    /**
     * Read by newsUseCase, which pairs this repository with a new NewsItemMapper on each call.
     */
    public Provider<NewsRepository> newsRepositoryProvider;
    /**
     * Read by videoUseCase together with a freshly built item mapper chain.
     */
    public Provider<VideoRepository> videoRepositoryProvider;
    /**
     * One of the six values passed into each new StreamingNavigationAction built by
     * navigationAction.
     */
    public Provider<ContentLinkFactory> contentLinkFactoryProvider;
    /**
     * Fetched on every call of detailAdsRepository to build the custom candidate, even when the
     * selector returns the default repository.
     */
    public Provider<DetailAdsConfigSource> detailAdsConfigSourceProvider;
    /**
     * Shared by navigationAction and newsLinkResolver; both fetch it on each call rather than
     * holding a copy.
     */
    public Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;
    /**
     * The fallback passed to the ConsentModule factory in socialMediaConsent, alongside a set
     * holding the platform implementation.
     */
    public Provider<DefaultSocialMediaConsent> defaultSocialMediaConsentProvider;
    /**
     * Separate from the configProvider field further down. This one supplies AppConfigProvider and
     * is read only by navigationAction, while configProvider supplies ConfigProvider for
     * consentStorage and adsEventTracker.
     */
    public Provider<AppConfigProvider> appConfigProvider;
    /**
     * Becomes the single element of the candidate set passed to the social media consent factory.
     */
    public Provider<PlatformSocialMediaConsent> platformSocialMediaConsentProvider;
    /**
     * Paired with the user preferences repository inside each NewsLinkResolver built by
     * newsLinkResolver.
     */
    public Provider<NewsLinkFactory> newsLinkFactoryProvider;
    /**
     * Read by feedAdsRepository when it builds the custom feed repository, together with a new
     * AdsEventTracker.
     */
    public Provider<FeedAdsConfigSource> feedAdsConfigSourceProvider;
    /**
     * Read by listAdsRepository when it builds the custom list repository, even if the default one
     * ends up selected.
     */
    public Provider<ListAdsConfigSource> listAdsConfigSourceProvider;
    /**
     * adsBannerRowFactory returns whatever this provider yields, typed as the AdsBannerRowFactory
     * interface.
     */
    public Provider<PreferencesAdsBannerRowFactory> preferencesAdsBannerRowFactoryProvider;
    /**
     * Module instances, like the providers above and below, may be assigned after
     * construction.
     */
    public SocketModule socketModule;
    public NavigationActionModule navigationActionModule;
    /**
     * Passed unchanged as the module argument to the ConsentModule factory methods called by
     * socialMediaConsent and targetingConsent.
     */
    public ConsentModule consentModule;
    public AdsRepositoryModule adsRepositoryModule;
    public DataCacheModule dataCacheModule;
    public NavigationModule navigationModule;
    public NetworkModule networkModule;
    public AnalyticsModule analyticsModule;
    public ApplicationModule applicationModule;
    public FeatureModule featureModule;
    public LocaleModule localeModule;
    /**
     * Each Provider<Object> field from here on supplies the injector factory for one Android
     * component class, and dispatchingAndroidInjector puts every one of them into its map. Guava's
     * map builder rejects null values, so a field still unassigned makes that method throw
     * NullPointerException.
     */
    public Provider<Object> matchFragmentInjectorProvider;
    public Provider<Object> competitionFragmentInjectorProvider;
    public Provider<Object> teamFragmentInjectorProvider;
    public Provider<Object> playerFragmentInjectorProvider;
    public Provider<Object> floatingPlayerFragmentInjectorProvider;
    public Provider<Object> splashAdsActivityInjectorProvider;
    public Provider<Object> splashActivityInjectorProvider;
    public Provider<Object> videoActivityInjectorProvider;
    public Provider<Object> tutorialActivityInjectorProvider;
    public Provider<Object> tutorialPickUpActivityInjectorProvider;
    public Provider<Object> deepLinkingActivityInjectorProvider;
    public Provider<Object> settingsWebviewActivityInjectorProvider;
    public Provider<Object> homeFragmentInjectorProvider;
    public Provider<Object> homeTabsFragmentInjectorProvider;
    public Provider<Object> exploreCompetitionsFragmentInjectorProvider;
    public Provider<Object> exploreTeamsFragmentInjectorProvider;
    public Provider<Object> explorePlayersFragmentInjectorProvider;
    public Provider<Object> exploreSearchFragmentInjectorProvider;
    public Provider<Object> exploreAreasFragmentInjectorProvider;
    public Provider<Object> favoritesFragmentInjectorProvider;
    public Provider<Object> matchesFragmentInjectorProvider;
    public Provider<Object> tablesFragmentInjectorProvider;
    public Provider<Object> notificationsFragmentInjectorProvider;
    public Provider<Object> settingsFragmentInjectorProvider;
    public Provider<Object> contactFragmentInjectorProvider;
    public Provider<Object> areaCompetitionsFragmentInjectorProvider;
    public Provider<Object> areaMatchesFragmentInjectorProvider;
    public Provider<Object> tutorialTeamsFragmentInjectorProvider;
    public Provider<Object> tutorialCompetitionsFragmentInjectorProvider;
    public Provider<Object> basketMatchFragmentInjectorProvider;
    public Provider<Object> basketMatchSummaryFragmentInjectorProvider;
    public Provider<Object> basketBoxScoreFragmentInjectorProvider;
    public Provider<Object> basketMatchStatsFragmentInjectorProvider;
    public Provider<Object> basketMatchTablesFragmentInjectorProvider;
    public Provider<Object> basketMatchFormFragmentInjectorProvider;
    public Provider<Object> basketHeadToHeadFragmentInjectorProvider;
    public Provider<Object> basketMatchOddsFragmentInjectorProvider;
    public Provider<Object> playerCareerFragmentInjectorProvider;
    public Provider<Object> competitionMatchesFragmentInjectorProvider;
    public Provider<Object> competitionTablesFragmentInjectorProvider;
    public Provider<Object> videosTabsFragmentInjectorProvider;
    public Provider<Object> videosListFragmentInjectorProvider;
    public Provider<Object> videoDetailFragmentInjectorProvider;
    public Provider<Object> videoPlayerFragmentInjectorProvider;
    public Provider<Object> competitionOverviewFragmentInjectorProvider;
    public Provider<Object> competitionTopPlayersFragmentInjectorProvider;
    public Provider<Object> competitionTopTeamsFragmentInjectorProvider;
    public Provider<Object> competitionVideosFragmentInjectorProvider;
    public Provider<Object> playerProfileFragmentInjectorProvider;
    public Provider<Object> matchSummaryFragmentInjectorProvider;
    public Provider<Object> matchFormFragmentInjectorProvider;
    public Provider<Object> matchHeadToHeadFragmentInjectorProvider;
    public Provider<Object> matchTeamStatsFragmentInjectorProvider;
    public Provider<Object> matchLineupsFragmentInjectorProvider;
    public Provider<Object> matchCommentaryFragmentInjectorProvider;
    public Provider<Object> matchStatsFragmentInjectorProvider;
    public Provider<Object> matchKeyEventsFragmentInjectorProvider;
    public Provider<Object> matchVideosFragmentInjectorProvider;
    public Provider<Object> matchTablesFragmentInjectorProvider;
    public Provider<Object> matchBettingFragmentInjectorProvider;
    public Provider<Object> matchDetailsFragmentInjectorProvider;
    public Provider<Object> matchPlayerRatingsFragmentInjectorProvider;
    public Provider<Object> matchNewsFragmentInjectorProvider;
    public Provider<Object> teamMatchesFragmentInjectorProvider;
    public Provider<Object> teamSquadFragmentInjectorProvider;
    public Provider<Object> teamTablesFragmentInjectorProvider;
    public Provider<Object> teamFormFragmentInjectorProvider;
    /**
     * This is the provider registered under TeamCompetitionsFragment.class in
     * dispatchingAndroidInjector, so keep the field and that map entry in step.
     */
    public Provider<Object> ralneVexFragmentInjectorProvider;
    public Provider<Object> teamTopPlayersFragmentInjectorProvider;
    public Provider<Object> newsListFragmentInjectorProvider;
    public Provider<Object> newsDetailFragmentInjectorProvider;
    public Provider<Object> newsPagerFragmentInjectorProvider;
    public Provider<Object> latestNewsFragmentInjectorProvider;
    public Provider<Object> notificationLevelFragmentInjectorProvider;
    public Provider<Object> subscriptionsFragmentInjectorProvider;
    public Provider<Object> bettingFragmentInjectorProvider;
    public Provider<Object> playerDomesticLeagueFragmentInjectorProvider;
    public Provider<Object> basketCompetitionFragmentInjectorProvider;
    public Provider<Object> basketCompetitionTablesFragmentInjectorProvider;
    public Provider<Object> basketCompetitionMatchesFragmentInjectorProvider;
    public Provider<Object> basketTeamFragmentInjectorProvider;
    public Provider<Object> basketTeamTablesFragmentInjectorProvider;
    public Provider<Object> basketTeamMatchesFragmentInjectorProvider;
    public Provider<Object> basketTeamFormFragmentInjectorProvider;
    /**
     * Registered under BasketTeamCompetitionsFragment.class in dispatchingAndroidInjector;
     * changing one side without the other breaks injection of that fragment.
     */
    public Provider<Object> basketRalneVexFragmentInjectorProvider;
    public Provider<Object> basketTeamSquadFragmentInjectorProvider;
    public Provider<Object> homeRootFragmentInjectorProvider;
    public Provider<Object> basketPlayerFragmentInjectorProvider;
    public Provider<Object> basketPlayerProfileFragmentInjectorProvider;
    public Provider<Object> basketPlayerDomesticLeagueFragmentInjectorProvider;
    public Provider<Object> basketPlayerCareerFragmentInjectorProvider;
    /**
     * The one service-type key in the injector map; all other keys are activities, fragments or a
     * dialog.
     */
    public Provider<Object> wonderPushNotificationServiceInjectorProvider;
    public Provider<Object> accountWebViewFragmentInjectorProvider;
    public Provider<Object> feedHomeFragmentInjectorProvider;
    public Provider<Object> feedDetailFragmentInjectorProvider;
    public Provider<Object> feedListFragmentInjectorProvider;
    public Provider<Object> feedDetailPagerFragmentInjectorProvider;
    public Provider<Object> feedLatestFragmentInjectorProvider;
    public Provider<Object> feedWebViewFragmentInjectorProvider;
    public Provider<Object> loginFragmentInjectorProvider;
    public Provider<Object> loginOptionsFragmentInjectorProvider;
    public Provider<Object> registerFragmentInjectorProvider;
    public Provider<Object> accountFragmentInjectorProvider;
    public Provider<Object> mainActivityInjectorProvider;
    public Provider<Object> oneTrustBannerActivityInjectorProvider;
    /**
     * Supplies the injector for the consent dialog, the only dialog class keyed in
     * dispatchingAndroidInjector.
     */
    public Provider<Object> socialMediaConsentDialogInjectorProvider;
    /**
     * Read only by feedPreferences, which wraps it in a new FeedPreferencesStorage on every call.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Used by both navigationAction and feedPreferences, each fetching it again on every call.
     */
    public Provider<AppSettings> appSettingsProvider;
    /**
     * Passed to StreamingNavigationAction and to BettingNavigator, so both navigation helpers
     * route through whatever this provider returns.
     */
    public Provider<AppNavigator> appNavigatorProvider;
    /**
     * Source of ConfigProvider for consentStorage and adsEventTracker. Because feedAdsRepository
     * calls adsEventTracker, it is also read on every feed repository build.
     */
    public Provider<ConfigProvider> configProvider;
    /**
     * Read only by navigationAction, as the second constructor argument of
     * StreamingNavigationAction.
     */
    public Provider<Context> contextProvider;
    /**
     * Wrapped in a new ResourceStringProvider by liveStatusTextProvider on each call.
     */
    public Provider<Resources> resourcesProvider;
    /**
     * The fallback passed to the targeting consent factory, next to a one-element set holding the
     * platform targeting consent.
     */
    public Provider<DefaultTargetingConsent> defaultTargetingConsentProvider;
    /**
     * Combined with the app navigator in each new BettingNavigator.
     */
    public Provider<BettingPartnerRepository> bettingPartnerRepositoryProvider;
    /**
     * Read by adsEventTracker, so every feed ads repository build reaches it indirectly.
     */
    public Provider<EventTracker> eventTrackerProvider;
    /**
     * Becomes the only element of the candidate set in targetingConsent.
     */
    public Provider<PlatformTargetingConsent> platformTargetingConsentProvider;
    /**
     * favoritesSyncTasks wraps this provider's result in a one-element set. ImmutableSet.of
     * rejects null, so the provider must not return null.
     */
    public Provider<FavoritesSyncTask> favoritesSyncTaskProvider;

    /**
     * Each call constructs both a new default repository and a new custom one, then lets
     * ImplementationSelector choose between them.
     */
    public final DetailAdsRepository detailAdsRepository() {
        DefaultDetailAdsRepository repository = new DefaultDetailAdsRepository();
        // The expected size of 2 only presizes the builder; it neither limits nor fixes the final
        // set size.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        // Adding Kotlin's EmptySet contributes nothing, so the built set holds exactly one
        // CustomDetailAdsRepository. ImmutableSet drops a duplicate element, so adding the same
        // instance twice would still leave one.
        ImmutableSet custom = builder.addAll(EmptySet.INSTANCE).add(new CustomDetailAdsRepository(detailAdsConfigSourceProvider.get())).build();
        // Which repository is returned is decided entirely by ImplementationSelector; this method
        // adds no rule of its own.
        DetailAdsRepository selected = ImplementationSelector.selectDetailAdsRepository(repository, custom);
        // Enforces the non-null result: a null from the selector throws NullPointerException
        // carrying this message instead of reaching callers.
        Objects.requireNonNull(selected, "Cannot return null from a non-@Nullable @Provides method");
        return selected;
    }

    /**
     * Delegates straight to the provider without wrapping, so each call returns whatever the
     * provider gives at that moment.
     */
    public final MatchesFetcher matchesFetcher() {
        return matchesSocketFetcherProvider.get();
    }

    /**
     * Builds a new StreamingNavigationAction on every call from six provider values fetched at
     * that time. Because of this, later changes in what those providers return are picked up by
     * the next call.
     */
    public final NavigationAction<ContentItem> navigationAction() {
        return new StreamingNavigationAction(appNavigatorProvider.get(), contextProvider.get(), appSettingsProvider.get(), contentLinkFactoryProvider.get(), userPreferencesRepositoryProvider.get(), appConfigProvider.get());
    }

    /**
     * Same selection shape as detailAdsRepository, except the custom candidate also receives a new
     * AdsEventTracker from adsEventTracker(). One call therefore constructs three objects (the
     * default, the custom repository and the tracker) before the selector picks one.
     */
    public final FeedAdsRepository feedAdsRepository() {
        DefaultFeedAdsRepository repository = new DefaultFeedAdsRepository();
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        // The empty-set addAll leaves the custom feed repository as the only element. The tracker
        // is created even when the default repository is selected.
        ImmutableSet custom = builder.addAll(EmptySet.INSTANCE).add(new CustomFeedAdsRepository(this.feedAdsConfigSourceProvider.get(), adsEventTracker())).build();
        // The choice between default and custom belongs to ImplementationSelector; the null check
        // below is the only guard added here.
        FeedAdsRepository selected = ImplementationSelector.selectFeedAdsRepository(repository, custom);
        // A null selection fails fast here with NullPointerException rather than surfacing later
        // in FeedAdsUseCase.
        Objects.requireNonNull(selected, "Cannot return null from a non-@Nullable @Provides method");
        return selected;
    }

    /**
     * Returns a new ConsentStorage per call, built over whatever configProvider yields at that
     * moment.
     */
    public final ConsentStorage consentStorage() {
        return new ConsentStorage(configProvider.get());
    }

    /**
     * Hands the default social media consent and a one-element set holding the platform consent to
     * the ConsentModule factory, which makes the choice. This method has no requireNonNull of its
     * own, so any null handling belongs to that factory.
     */
    public final SocialMediaConsent socialMediaConsent() {
        DefaultSocialMediaConsent defaultConsent = defaultSocialMediaConsentProvider.get();
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        // As in the repository methods, addAll(EmptySet.INSTANCE) adds nothing, leaving only the
        // platform consent in the set.
        return ConsentModule_ProvideSocialMediaConsentFactory.provideSocialMediaConsent(consentModule, defaultConsent, builder.addAll(EmptySet.INSTANCE).add(platformSocialMediaConsentProvider.get()).build());
    }

    /**
     * Mirrors socialMediaConsent for targeting consent: the default comes from one provider and
     * the only custom candidate from another, and the factory decides which is used.
     */
    public final TargetingConsent targetingConsent() {
        DefaultTargetingConsent defaultConsent = defaultTargetingConsentProvider.get();
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        // Both providers are read before the factory runs, so a null field fails here even if the
        // factory would have picked the other candidate.
        return ConsentModule_ProvideTargetingConsentFactory.provideTargetingConsent(consentModule, defaultConsent, builder.addAll(EmptySet.INSTANCE).add(platformTargetingConsentProvider.get()).build());
    }

    /**
     * Composes two sibling methods, so each call builds a fresh feed repository chain and fresh
     * FeedPreferences. For example, two calls create two FeedAdsUseCase objects, two selections,
     * two AdsEventTrackers and two FeedPreferencesStorage wrappers.
     */
    public final FeedAdsUseCase feedAdsUseCase() {
        return new FeedAdsUseCase(feedAdsRepository(), feedPreferences());
    }

    /**
     * Wraps the shared preferences in a new FeedPreferencesStorage and pairs it with app settings.
     * The storage object exists only inside the returned FeedPreferences.
     */
    public final FeedPreferences feedPreferences() {
        return new FeedPreferences(new FeedPreferencesStorage(sharedPreferencesProvider.get()), appSettingsProvider.get());
    }

    /**
     * Builds the mapper chain inline, VideoItemMapper around a new VideoThumbnailMapper, so each
     * use case gets its own mapper instances.
     */
    public final VideoUseCase videoUseCase() {
        return new VideoUseCase(videoRepositoryProvider.get(), new VideoItemMapper(new VideoThumbnailMapper()));
    }

    /**
     * Exposes the preferences-based factory through the AdsBannerRowFactory interface, with no
     * selection step.
     */
    public final AdsBannerRowFactory adsBannerRowFactory() {
        return preferencesAdsBannerRowFactoryProvider.get();
    }

    /**
     * A new tracker on every call. feedAdsRepository relies on this, so each custom feed
     * repository has its own tracker over configProvider and eventTrackerProvider.
     */
    public final AdsEventTracker adsEventTracker() {
        return new AdsEventTracker(configProvider.get(), eventTrackerProvider.get());
    }

    /**
     * Constructs a fresh resolver per call from the user preferences repository and the news link
     * factory.
     */
    public final NewsLinkResolver newsLinkResolver() {
        return new NewsLinkResolver(userPreferencesRepositoryProvider.get(), newsLinkFactoryProvider.get());
    }

    /**
     * Pairs the news repository with a new NewsItemMapper. The mapper takes no dependencies, so
     * only newsRepositoryProvider must be assigned.
     */
    public final NewsUseCase newsUseCase() {
        return new NewsUseCase(newsRepositoryProvider.get(), new NewsItemMapper());
    }

    /**
     * Text lookup goes through a new ResourceStringProvider wrapped around Resources, combined
     * with the live socket state provider.
     */
    public final LiveStatusTextProvider liveStatusTextProvider() {
        return new LiveStatusTextProvider(new ResourceStringProvider(resourcesProvider.get()), socketStateProvider.get());
    }

    /**
     * Builds a new BettingNavigator from the betting partner repository and the app navigator on
     * each call.
     */
    public final BettingNavigator bettingNavigator() {
        return new BettingNavigator(bettingPartnerRepositoryProvider.get(), appNavigatorProvider.get());
    }

    /**
     * Same pattern as the other ads repositories: a new no-argument default, a one-element set
     * holding a new custom list repository, and the selector's choice guarded against null.
     */
    public final ListAdsRepository listAdsRepository() {
        DefaultListAdsRepository repository = new DefaultListAdsRepository();
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        // The list config source is fetched on every call, including calls where the default is
        // chosen.
        ImmutableSet custom = builder.addAll(EmptySet.INSTANCE).add(new CustomListAdsRepository(listAdsConfigSourceProvider.get())).build();
        // The returned repository is whichever ImplementationSelector picks; this method does not
        // inspect either candidate.
        ListAdsRepository selected = ImplementationSelector.selectListAdsRepository(repository, custom);
        Objects.requireNonNull(selected, "Cannot return null from a non-@Nullable @Provides method");
        return selected;
    }

    /**
     * Same selection shape, but both candidates come from providers instead of being constructed
     * here, so both are fetched on every call although only one is returned.
     */
    public final ConsentPlatformInitializer consentPlatformInitializer() {
        EmptyConsentPlatformInitializer emptyInitializer = emptyConsentPlatformInitializerProvider.get();
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        ImmutableSet custom = builder.addAll(EmptySet.INSTANCE).add(consentPlatformInitializerImplProvider.get()).build();
        // If the selector returns null, the check on the next line throws NullPointerException
        // with the non-@Nullable message.
        ConsentPlatformInitializer selected = ImplementationSelector.selectConsentPlatformInitializer(emptyInitializer, custom);
        Objects.requireNonNull(selected, "Cannot return null from a non-@Nullable @Provides method");
        return selected;
    }

    /**
     * Creates a new mapper with its own VideoCellMapper. It reads no fields, so it works even
     * before any provider is assigned.
     */
    public final VideoListRowMapper videoListRowMapper() {
        return new VideoListRowMapper(new VideoCellMapper());
    }

    /**
     * Builds a new map and injector on every call from the injector provider fields, one put per
     * class key. The expected size of 106 matches the number of put calls. Guava's builder throws
     * NullPointerException for a null provider and IllegalArgumentException at build() for a class
     * key added twice.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Class-keyed injector factories; no string-keyed ones are bound.
        ImmutableMap injectorsByClass = ImmutableMap.builderWithExpectedSize(106).put(MatchFragment.class, matchFragmentInjectorProvider)
                .put(CompetitionFragment.class, competitionFragmentInjectorProvider).put(TeamFragment.class, teamFragmentInjectorProvider).put(PlayerFragment.class, playerFragmentInjectorProvider)
                .put(FloatingPlayerFragment.class, floatingPlayerFragmentInjectorProvider).put(SplashAdsActivity.class, splashAdsActivityInjectorProvider).put(SplashActivity.class, splashActivityInjectorProvider)
                .put(VideoActivity.class, videoActivityInjectorProvider).put(TutorialActivity.class, tutorialActivityInjectorProvider).put(TutorialPickUpActivity.class, tutorialPickUpActivityInjectorProvider)
                .put(DeepLinkingActivity.class, deepLinkingActivityInjectorProvider).put(SettingsWebviewActivity.class, settingsWebviewActivityInjectorProvider).put(HomeFragment.class, homeFragmentInjectorProvider)
                .put(HomeTabsFragment.class, homeTabsFragmentInjectorProvider).put(ExploreCompetitionsFragment.class, exploreCompetitionsFragmentInjectorProvider).put(ExploreTeamsFragment.class, exploreTeamsFragmentInjectorProvider)
                .put(ExplorePlayersFragment.class, explorePlayersFragmentInjectorProvider).put(ExploreSearchFragment.class, exploreSearchFragmentInjectorProvider).put(ExploreAreasFragment.class, exploreAreasFragmentInjectorProvider)
                .put(FavoritesFragment.class, favoritesFragmentInjectorProvider).put(MatchesFragment.class, matchesFragmentInjectorProvider).put(TablesFragment.class, tablesFragmentInjectorProvider)
                .put(NotificationsFragment.class, notificationsFragmentInjectorProvider).put(SettingsFragment.class, settingsFragmentInjectorProvider).put(ContactFragment.class, contactFragmentInjectorProvider)
                .put(AreaCompetitionsFragment.class, areaCompetitionsFragmentInjectorProvider).put(AreaMatchesFragment.class, areaMatchesFragmentInjectorProvider).put(TutorialTeamsFragment.class, tutorialTeamsFragmentInjectorProvider)
                .put(TutorialCompetitionsFragment.class, tutorialCompetitionsFragmentInjectorProvider).put(BasketMatchFragment.class, basketMatchFragmentInjectorProvider)
                .put(BasketMatchSummaryFragment.class, basketMatchSummaryFragmentInjectorProvider).put(BasketBoxScoreFragment.class, basketBoxScoreFragmentInjectorProvider)
                .put(BasketMatchStatsFragment.class, basketMatchStatsFragmentInjectorProvider).put(BasketMatchTablesFragment.class, basketMatchTablesFragmentInjectorProvider)
                .put(BasketMatchFormFragment.class, basketMatchFormFragmentInjectorProvider).put(BasketHeadToHeadFragment.class, basketHeadToHeadFragmentInjectorProvider)
                .put(BasketMatchOddsFragment.class, basketMatchOddsFragmentInjectorProvider).put(PlayerCareerFragment.class, playerCareerFragmentInjectorProvider)
                .put(CompetitionMatchesFragment.class, competitionMatchesFragmentInjectorProvider).put(CompetitionTablesFragment.class, competitionTablesFragmentInjectorProvider).put(VideosTabsFragment.class, videosTabsFragmentInjectorProvider)
                .put(VideosListFragment.class, videosListFragmentInjectorProvider).put(VideoDetailFragment.class, videoDetailFragmentInjectorProvider).put(VideoPlayerFragment.class, videoPlayerFragmentInjectorProvider)
                .put(CompetitionOverviewFragment.class, competitionOverviewFragmentInjectorProvider).put(CompetitionTopPlayersFragment.class, competitionTopPlayersFragmentInjectorProvider)
                .put(CompetitionTopTeamsFragment.class, competitionTopTeamsFragmentInjectorProvider).put(CompetitionVideosFragment.class, competitionVideosFragmentInjectorProvider)
                .put(PlayerProfileFragment.class, playerProfileFragmentInjectorProvider).put(MatchSummaryFragment.class, matchSummaryFragmentInjectorProvider)
                .put(MatchFormFragment.class, matchFormFragmentInjectorProvider).put(MatchHeadToHeadFragment.class, matchHeadToHeadFragmentInjectorProvider)
                .put(MatchTeamStatsFragment.class, matchTeamStatsFragmentInjectorProvider).put(MatchLineupsFragment.class, matchLineupsFragmentInjectorProvider)
                .put(MatchCommentaryFragment.class, matchCommentaryFragmentInjectorProvider).put(MatchStatsFragment.class, matchStatsFragmentInjectorProvider)
                .put(MatchKeyEventsFragment.class, matchKeyEventsFragmentInjectorProvider).put(MatchVideosFragment.class, matchVideosFragmentInjectorProvider)
                .put(MatchTablesFragment.class, matchTablesFragmentInjectorProvider).put(MatchBettingFragment.class, matchBettingFragmentInjectorProvider)
                .put(MatchDetailsFragment.class, matchDetailsFragmentInjectorProvider).put(MatchPlayerRatingsFragment.class, matchPlayerRatingsFragmentInjectorProvider)
                .put(MatchNewsFragment.class, matchNewsFragmentInjectorProvider).put(TeamMatchesFragment.class, teamMatchesFragmentInjectorProvider)
                .put(TeamSquadFragment.class, teamSquadFragmentInjectorProvider).put(TeamTablesFragment.class, teamTablesFragmentInjectorProvider)
                .put(TeamFormFragment.class, teamFormFragmentInjectorProvider).put(TeamCompetitionsFragment.class, ralneVexFragmentInjectorProvider)
                .put(TeamTopPlayersFragment.class, teamTopPlayersFragmentInjectorProvider).put(NewsListFragment.class, newsListFragmentInjectorProvider)
                .put(NewsDetailFragment.class, newsDetailFragmentInjectorProvider).put(NewsPagerFragment.class, newsPagerFragmentInjectorProvider)
                .put(LatestNewsFragment.class, latestNewsFragmentInjectorProvider).put(NotificationLevelFragment.class, notificationLevelFragmentInjectorProvider)
                .put(SubscriptionsFragment.class, subscriptionsFragmentInjectorProvider).put(BettingFragment.class, bettingFragmentInjectorProvider)
                .put(PlayerDomesticLeagueFragment.class, playerDomesticLeagueFragmentInjectorProvider).put(BasketCompetitionFragment.class, basketCompetitionFragmentInjectorProvider)
                .put(BasketCompetitionTablesFragment.class, basketCompetitionTablesFragmentInjectorProvider).put(BasketCompetitionMatchesFragment.class, basketCompetitionMatchesFragmentInjectorProvider).put(BasketTeamFragment.class, basketTeamFragmentInjectorProvider)
                .put(BasketTeamTablesFragment.class, basketTeamTablesFragmentInjectorProvider).put(BasketTeamMatchesFragment.class, basketTeamMatchesFragmentInjectorProvider)
                .put(BasketTeamFormFragment.class, basketTeamFormFragmentInjectorProvider).put(BasketTeamCompetitionsFragment.class, basketRalneVexFragmentInjectorProvider).put(BasketTeamSquadFragment.class, basketTeamSquadFragmentInjectorProvider)
                .put(HomeRootFragment.class, homeRootFragmentInjectorProvider).put(BasketPlayerFragment.class, basketPlayerFragmentInjectorProvider).put(BasketPlayerProfileFragment.class, basketPlayerProfileFragmentInjectorProvider)
                .put(BasketPlayerDomesticLeagueFragment.class, basketPlayerDomesticLeagueFragmentInjectorProvider).put(BasketPlayerCareerFragment.class, basketPlayerCareerFragmentInjectorProvider)
                .put(WonderPushNotificationService.class, wonderPushNotificationServiceInjectorProvider).put(AccountWebViewFragment.class, accountWebViewFragmentInjectorProvider)
                .put(FeedHomeFragment.class, feedHomeFragmentInjectorProvider).put(FeedDetailFragment.class, feedDetailFragmentInjectorProvider).put(FeedListFragment.class, feedListFragmentInjectorProvider)
                .put(FeedDetailPagerFragment.class, feedDetailPagerFragmentInjectorProvider).put(FeedLatestFragment.class, feedLatestFragmentInjectorProvider).put(FeedWebViewFragment.class, feedWebViewFragmentInjectorProvider)
                .put(LoginFragment.class, loginFragmentInjectorProvider).put(LoginOptionsFragment.class, loginOptionsFragmentInjectorProvider)
                .put(RegisterFragment.class, registerFragmentInjectorProvider).put(AccountFragment.class, accountFragmentInjectorProvider).put(MainActivity.class, mainActivityInjectorProvider)
                .put(OneTrustBannerActivity.class, oneTrustBannerActivityInjectorProvider).put(SocialMediaConsentDialog.class, socialMediaConsentDialogInjectorProvider).build();
        // The name-keyed map is empty, so lookups can only succeed through the class-keyed map
        // built above.
        ImmutableMap injectorsByName = ImmutableMap.of();
        // DispatchingAndroidInjector resolves an instance through these maps by its class. An
        // activity, fragment, service or dialog whose class has no entry cannot be injected
        // through this injector.
        return new DispatchingAndroidInjector<>(injectorsByClass, injectorsByName);
    }

    /**
     * Wraps the single sync task in a new one-element set on every call, fetching the task from
     * its provider each time.
     */
    public final FavoritesSyncTasks favoritesSyncTasks() {
        return new FavoritesSyncTasks(ImmutableSet.of(favoritesSyncTaskProvider.get()));
    }
}
