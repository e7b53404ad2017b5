/*
 * Holds the module objects and javax.inject providers of one dependency graph, plus two static
 * factory methods that read from an instance passed to them. buildTitlesMap takes Android
 * Resources from resourcesProvider and resolves one localized string per fragment class. It puts
 * these strings into an immutable map and passes that map to a new PagerAdapterFactory.
 * createTabsProvider takes an AppSessionImpl from adNetworkProvider and wraps it in a new
 * GeoLocationService. Neither method checks its provider field for null, so that field must be
 * assigned on the instance before the call.
 */
package app.core.mobile.di;

import android.content.res.Resources;
import app.core.ads.tracking.events.builder.impl.AdEventBuilder;
import h.n.i.a2.favorites.api.MatchFavoriteMap;
import app.core.mobile.di.ads.AdsDependencyModule;
import app.di.factories.ProviderModule;
import app.core.mobile.di.feature.FeatureModule;
import app.core.mobile.di.match.CommentsTitleSource;
import app.core.mobile.di.match.MatchDetailsTitleSource;
import app.core.mobile.di.match.basket.MatchSectionSource;
import h.n.i.q1.tf.NavigationModule;
import app.core.mobile.di.player.CachedProviderBridge;
import app.core.mobile.di.player.TeamTitleSource;
import h.n.i.q1.wf.FactoryModule;
import app.data.mapper.GeoLocationService;
import app.match.boxscore.stats.BoxScoreFragment;
import app.match.basket.delegates.BasketFormFragment;
import app.basketball.match.headtohead.BasketHeadToHeadFragment;
import app.basketball.odds.paper.BasketOddsFragment;
import app.basketball.match.stats.BasketStatsFragment;
import app.basketball.match.summary.rows.BasketMatchSummaryFragment;
import app.core.mobile.presentation.screens.basketball.match.table.BasketTablesFragment;
import basketball.player.career.overview.CareerOverviewFragment;
import app.core.mobile.presentation.screens.basketball.player.league.BasketDomesticLeagueFragment;
import app.core.mobile.presentation.screens.basketball.player.profile.BasketPlayerProfileFragment;
import app.competition.formtables.FormTablesFragment;
import competition.matches.paper.PaperMatchesFragment;
import h.n.i.b2.d.q.d.tables.RankingsFragment;
import app.competition.paper.header.TopPlayersFragment;
import app.competition.paper.content.TopTeamsFragment;
import app.competition.paper.video.PaperVideosFragment;
import app.betting.rows.BettingFragment;
import commentary.CommentaryFragment;
import match.details.MatchDetailsFragment;
import app.keyevents.delegates.PaperFormFragment;
import ui.headtohead.paper.PaperHeadToHeadFragment;
import app.keyevents.adapter.KeyEventsFragment;
import app.lineup.presentation.MatchLineupsFragment;
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment;
import app.match.teamstats.MatchTeamsStatsFragment;
import app.football.stats.StatsFragment;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.core.mobile.presentation.screens.football.match.table.PaperTablesFragment;
import app.betting.ads.PaperTopPlayersFragment;
import h.n.i.b2.d.q.e.video.VideoFragment;
import app.player.career.coach.CareerFragment;
import app.core.mobile.presentation.screens.football.player.competition.DomesticLeagueFragment;
import app.core.mobile.presentation.screens.football.player.profile.PlayerProfileFragment;
import app.ralnevex.RalneVexFragment;
import app.team.form.FormFragment;
import app.team.matches.MatchesFragment;
import team.squad.SquadFragment;
import team.tables.TeamTableFragment;
import app.team.topplayers.TeamTopPlayersFragment;
import app.competition.paper.AdapterFactory;
import app.competition.paper.PagerAdapterFactory;
import app.session.AppSessionImpl;
import app.enet.mapping.CompetitionWebFragment;
import app.enet.mapping.EnetPageFragment;
import app.enet.mapping.MatchWebFragment;
import app.enet.mapping.StandingsWebFragment;
import app.news.base.NewsConstants;
import app.ui.fragment.WebViewFragment;
import app.feed.reload.LatestNewsFragment;
import com.nornera.dependency.ads.R;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

/**
 * All state is held in public fields: the module references are final and the providers are not,
 * so any holder of the component can read or replace a provider.
 */
public final class AppComponent implements ComponentContract {

  /**
   * These final module references stay fixed once the object is constructed; neither static method
   * below reads any of them.
   */
  public final ActivityModule dispatcherConfig;
  public final GMAAdsConfigurationModule adsConfigurationModule;
  public final ProviderModule matchTitleSource;
  public final BasketMatchModule adsModule;
  public final NewsConstants analyticsTracker2;
  public final NavigationModule appSettingsModule;
  public final FeatureModule featureModule;
  public final ClientModule appContext;
  public final NavigationSource navigationSource;
  public final TeamTitleSource teamTitleSource;
  public final FactoryModule competitionTitleSource;
  public final CommentsTitleSource commentsTitleSource;
  public final CachedProviderBridge cachedProviderBridge;
  public final MatchDetailsTitleSource matchDetailsTitleSource;
  public final MatchSectionSource matchSectionSource;
  public final AdsDependencyModule adsDependencyModule;
  /**
   * The providers are public and non-final, so a caller of get() receives whatever the provider
   * stored at that moment yields. This one, dataCacheProvider, resourcesProvider and
   * adNetworkProvider are the only providers with a specific type.
   */
  public Provider<AdEventBuilder> adsProvider;
  /**
   * The provider is typed as Provider<Object>, as are the others down to commentsProvider. A value
   * taken from any of them has to be cast by the caller before it can be used as anything more
   * specific.
   */
  public Provider<Object> headToHeadProvider;
  public Provider<Object> headToHeadProvider2;
  public Provider<Object> bettingProvider;
  public Provider<Object> formProvider;
  public Provider<Object> commentaryProvider;
  public Provider<Object> careerProvider;
  public Provider<Object> competitionProvider;
  public Provider<Object> keyEventsProvider;
  public Provider<Object> bettingProvider2;
  public Provider<Object> headToHeadProvider3;
  public Provider<Object> formProvider2;
  public Provider<Object> videoProvider;
  public Provider<Object> squadProvider;
  public Provider<Object> tablesProvider;
  public Provider<Object> careerProvider2;
  public Provider<Object> competitionProvider2;
  public Provider<Object> topPlayersProvider;
  public Provider<Object> boxscoreProvider;
  public Provider<Object> domesticLeagueProvider;
  public Provider<Object> topTeamsProvider;
  public Provider<Object> newsProvider;
  public Provider<Object> matchesProvider;
  public Provider<Object> playerProfileProvider;
  public Provider<Object> summaryProvider;
  public Provider<Object> statsProvider;
  public Provider<Object> formTableProvider;
  public Provider<Object> competitionsProvider;
  public Provider<Object> lineUpsProvider;
  public Provider<Object> playerRatingsProvider;
  public Provider<Object> seasonStatsProvider;
  public Provider<Object> commentsProvider;
  /**
   * Supplies MatchFavoriteMap values; no method in this class reads it.
   */
  public Provider<MatchFavoriteMap> dataCacheProvider;
  /**
   * buildTitlesMap reads this field and calls get() once per map entry, 45 times per build. A
   * provider that creates a new Resources on each call is therefore invoked that many times, and a
   * null field fails on the first entry.
   */
  public Provider<Resources> resourcesProvider;
  /**
   * createTabsProvider reads this field, calling get() exactly once per call.
   */
  public Provider<AppSessionImpl> adNetworkProvider;

  // Tab titles keyed by the fragment class that shows them.
  public static AdapterFactory buildTitlesMap(AppComponent instance) {
    // The expected size of 45 matches the number of put calls below and only presizes the builder;
    // adding entries beyond it still works. Keys must be distinct, because build() throws
    // IllegalArgumentException on a duplicate key. Values may repeat: tables_lower serves
    // RankingsFragment, EnetPageFragment and TeamTableFragment. Every getString runs here, so the
    // map keeps text in the locale of the Resources at build time. A missing string id throws
    // Resources.NotFoundException, and then no map is returned.
    ImmutableMap titlesMap = ImmutableMap.builderWithExpectedSize(45)
        .put(LatestNewsFragment.class,
            instance.resourcesProvider.get().getString(R.string.news))
        .put(RankingsFragment.class,
            instance.resourcesProvider.get().getString(R.string.tables_lower))
        .put(EnetPageFragment.class,
            instance.resourcesProvider.get().getString(R.string.tables_lower))
        .put(FormTablesFragment.class,
            instance.resourcesProvider.get().getString(R.string.form_table))
        .put(PaperMatchesFragment.class,
            instance.resourcesProvider.get().getString(R.string.matches_lower))
        .put(PaperVideosFragment.class,
            instance.resourcesProvider.get().getString(R.string.video))
        .put(TopPlayersFragment.class,
            instance.resourcesProvider.get().getString(R.string.top_players_lower))
        .put(TopTeamsFragment.class,
            instance.resourcesProvider.get().getString(R.string.top_teams))
        .put(MatchesFragment.class,
            instance.resourcesProvider.get().getString(R.string.matches_lower))
        .put(TeamTableFragment.class,
            instance.resourcesProvider.get().getString(R.string.tables_lower))
        .put(SquadFragment.class,
            instance.resourcesProvider.get().getString(R.string.squad_lower))
        .put(TeamTopPlayersFragment.class,
            instance.resourcesProvider.get().getString(R.string.top_players_lower))
        .put(FormFragment.class,
            instance.resourcesProvider.get().getString(R.string.form_lower))
        .put(RalneVexFragment.class,
            instance.resourcesProvider.get().getString(R.string.competitions_lower))
        .put(CareerFragment.class,
            instance.resourcesProvider.get().getString(R.string.career_overview))
        .put(DomesticLeagueFragment.class,
            instance.resourcesProvider.get().getString(R.string.competition_overview))
        .put(PlayerProfileFragment.class,
            instance.resourcesProvider.get().getString(R.string.player_profile_lower))
        .put(WebViewFragment.class,
            instance.resourcesProvider.get().getString(R.string.comments))
        .put(MatchDetailsFragment.class,
            instance.resourcesProvider.get().getString(R.string.match_details_lower))
        .put(PaperHeadToHeadFragment.class,
            instance.resourcesProvider.get().getString(R.string.head_to_head_lower))
        .put(PaperFormFragment.class,
            instance.resourcesProvider.get().getString(R.string.form_lower))
        .put(PaperTopPlayersFragment.class,
            instance.resourcesProvider.get().getString(R.string.top_players_lower))
        .put(CommentaryFragment.class,
            instance.resourcesProvider.get().getString(R.string.commentary_lower))
        .put(StandingsWebFragment.class,
            instance.resourcesProvider.get().getString(R.string.stats_lower))
        .put(CompetitionWebFragment.class,
            instance.resourcesProvider.get().getString(R.string.head_to_head_lower))
        .put(MatchWebFragment.class,
            instance.resourcesProvider.get().getString(R.string.commentary_lower))
        .put(PaperTablesFragment.class,
            instance.resourcesProvider.get().getString(R.string.table_lower))
        .put(MatchPlayerRatingFragment.class,
            instance.resourcesProvider.get().getString(R.string.gn_player_ratings))
        .put(MatchLineupsFragment.class,
            instance.resourcesProvider.get().getString(R.string.line_ups_lower))
        .put(MatchTeamsStatsFragment.class,
            instance.resourcesProvider.get().getString(R.string.season_stats))
        .put(StatsFragment.class,
            instance.resourcesProvider.get().getString(R.string.stats_lower))
        .put(KeyEventsFragment.class,
            instance.resourcesProvider.get().getString(R.string.key_events_lower))
        .put(PaperSummaryFragment.class,
            instance.resourcesProvider.get().getString(R.string.summary_lower))
        .put(VideoFragment.class,
            instance.resourcesProvider.get().getString(R.string.video))
        .put(BettingFragment.class,
            instance.resourcesProvider.get().getString(R.string.betting_title))
        .put(BasketMatchSummaryFragment.class,
            instance.resourcesProvider.get().getString(R.string.summary_lower))
        .put(BoxScoreFragment.class,
            instance.resourcesProvider.get().getString(R.string.boxscore_lower))
        .put(BasketStatsFragment.class,
            instance.resourcesProvider.get().getString(R.string.stats_lower))
        .put(BasketFormFragment.class,
            instance.resourcesProvider.get().getString(R.string.form_lower))
        .put(BasketHeadToHeadFragment.class,
            instance.resourcesProvider.get().getString(R.string.head_to_head_lower))
        .put(BasketTablesFragment.class,
            instance.resourcesProvider.get().getString(R.string.table_lower))
        .put(BasketOddsFragment.class,
            instance.resourcesProvider.get().getString(R.string.betting_title))
        .put(CareerOverviewFragment.class,
            instance.resourcesProvider.get().getString(R.string.career_overview))
        .put(BasketDomesticLeagueFragment.class,
            instance.resourcesProvider.get().getString(R.string.domestic_league))
        .put(BasketPlayerProfileFragment.class,
            instance.resourcesProvider.get().getString(R.string.player_profile_lower))
        .build();
    // The factory receives only the finished map. A title therefore comes entirely from the
    // strings resolved above; for example, StatsFragment, StandingsWebFragment and
    // BasketStatsFragment all map to the same stats_lower text. Because ImmutableMap keeps
    // insertion order, iterating it starts with LatestNewsFragment and ends with
    // BasketPlayerProfileFragment.
    return new PagerAdapterFactory(titlesMap);
  }

  /**
   * Each call builds a new GeoLocationService around one AppSessionImpl taken from
   * adNetworkProvider. Whether two calls share a session depends on that provider, not on this
   * method. If the field is null on the passed instance, the call throws NullPointerException
   * before anything is built.
   */
  public static GeoLocationService createTabsProvider(AppComponent instance) {
    return new GeoLocationService(
        instance.adNetworkProvider.get()
    );
  }
}
