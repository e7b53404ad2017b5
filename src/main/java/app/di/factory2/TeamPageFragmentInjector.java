/*
 * Builds the club team page. It sets a ClubTeamPresenter taking fourteen arguments, the shared
 * base ad fields, seven tab providers assembled through FactoryModule factories, a titles map,
 * trackers, an error reporter and a navigator. The two team requests each call teamFeeds(), which
 * creates a new TeamApi service and converter chain on every call, so the presenter holds two
 * separate API instances.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.api.football.TeamApi;
import app.competition.paper.FragmentsProvider;
import app.content.mapper.ContentMapper;
import app.content.mapper2.MapperPair;
import app.di.AppComponent;
import app.team.page.ClubTeamPresenter;
import app.content.request.TeamPageContentRequest;
import app.content.request.TeamOcIdRequest;
import app.team.page.TeamFormMapper_Factory;
import app.team.page.TeamFragment;
import app.team.page.TeamPlayerStatsMapperProvider;
import app.team.page.TeamResultsMapperProvider;
import app.team.page.TeamSquadMapperProvider;
import app.team.page.RalneVexMapper_Factory;
import app.team.page.TeamTableMapperProvider;
import app.explore.navigation.ExploreNavigator;
import app.news.feed.ContentPageLoader;
import app.scheduler.AppSchedulers;
import app.stats.seasonteam.TeamConverter;
import app.stats.seasonteam.TeamPageConverter;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TableRankingsConverter;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import dagger.android.AndroidInjector;
import h.n.i.q1.wf.FactoryModule;
import h.n.i.q1.wf.FactoryProvideFactoryFive;
import h.n.i.q1.wf.FactoryProvideFactoryFour;
import h.n.i.q1.wf.FactoryProvideFactoryOne;
import h.n.i.q1.wf.FactoryProvideFactorySix;
import h.n.i.q1.wf.FactoryProvideFactoryThree;
import h.n.i.q1.wf.FactoryProvideFactoryTwo;
import h.n.i.q1.wf.TeamNewsMapper_Factory;
import h.n.i.q1.wf.TeamPagerProvideFactory;

import java.util.List;

import javax.inject.Provider;

/**
 * Injects TeamFragment. The navigator wraps the fragment stored at construction, not the one
 * passed to inject, so the two should be the same instance.
 */
public final class TeamPageFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * The fragment given at construction; inject reads it only to build the navigator.
     */
    public final TeamFragment fragment;


    /**
     * The SubcomponentBuilder argument is accepted but not kept.
     */
    public TeamPageFragmentInjector(AppComponent component, TeamFragment fragment, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
        this.fragment = fragment;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void inject(Object o) {
        // A target that is not a TeamFragment throws ClassCastException here, before any field is
        // set.
        TeamFragment teamFragment = (TeamFragment) o;
        AppComponent appComponent = component;
        ClubTeamPresenter clubTeamPresenter;
        // The presenter gets fresh AppSchedulers and two separate request objects, each around its
        // own team API and page converter.
        clubTeamPresenter = new ClubTeamPresenter(new AppSchedulers(), appComponent.adNetworkProvider.get(), appComponent.compositeFavoriteStoreProvider.get(),
                new TeamPageContentRequest(teamFeeds()), appComponent.clockProvider2.get(),
                appComponent.configHolderProvider.get(), appComponent.appPreferencesProvider.get(), appComponent.matchesObservableProvider.get(),
                appComponent.matchComparatorProvider.get(), new ContentPageLoader(appComponent.serviceApi(), appComponent.newsRowMapper()),
                appComponent.regionCheckerProvider.get(), appComponent.subscriptionBridgeProvider.get(), new TeamOcIdRequest(teamFeeds()), appComponent.adRequestProvider.get());
        teamFragment.presenter = clubTeamPresenter;
        // Base ad fields are filled right after the presenter and before the tab providers.
        ScreenFieldsInjector.injectBaseAdFragment(appComponent, teamFragment);
        // The tabs in page order: matches, squad, tables, top players, form, competitions, news.
        FactoryModule module = new FactoryModule();
        // Four tabs wrap shared mapper providers from InstanceHolder.INSTANCE, two wrap new mapper
        // factories, and the news tab takes adRequestProvider itself rather than a value from it.
        // The raw Provider casts let these different factory types fit the TeamPagerProvideFactory
        // constructor, and its get() yields the list stored here.
        teamFragment.tabProviders = (List<FragmentsProvider<PaperTeamDto>>) new TeamPagerProvideFactory(module,
                (Provider) new FactoryProvideFactoryThree(module, (Provider) TeamResultsMapperProvider.InstanceHolder.INSTANCE),
                (Provider) new FactoryProvideFactoryFour(module, (Provider) TeamSquadMapperProvider.InstanceHolder.INSTANCE),
                (Provider) new FactoryProvideFactoryFive(module, (Provider) TeamTableMapperProvider.InstanceHolder.INSTANCE),
                (Provider) new FactoryProvideFactorySix(module, (Provider) TeamPlayerStatsMapperProvider.InstanceHolder.INSTANCE),
                (Provider) new FactoryProvideFactoryTwo(module, new TeamFormMapper_Factory()),
                (Provider) new FactoryProvideFactoryOne(module, new RalneVexMapper_Factory()),
                (Provider) new TeamNewsMapper_Factory(module, appComponent.adRequestProvider)).get();
        // buildTitlesMap is a static method on AppComponent that receives the component
        // explicitly.
        teamFragment.tabAdapterFactory = AppComponent.buildTitlesMap(appComponent);
        teamFragment.teamTracker = new TeamTrackerImpl(appComponent.analyticsMediatorProvider.get());
        // A new BasketModule is created just for this call.
        teamFragment.stringTransformer = ContentMapper.createSourceFactory(new BasketModule());
        teamFragment.dialogNavigator = appComponent.imageProvider.get();
        // The fragment receives the component's activity injector.
        teamFragment.injector = appComponent.activityInjector();
        teamFragment.errorHandler = appComponent.errorReporterProvider.get();
        teamFragment.eventTracker = appComponent.eventTrackerProvider.get();
        // Uses the constructor-held fragment, which may differ from teamFragment if this injector is reused.
        teamFragment.navigator = new ExploreNavigator(fragment, HelperFactory.provideHelper(appComponent.dispatcherConfig));
    }

    /**
     * Creates a new TeamApi service on every call and pairs it with a TeamPageConverter. That
     * converter is built from a TeamConverter, the shared match content converter, and a table
     * rankings converter over table content.
     */
    private MapperPair teamFeeds() {
        return new MapperPair(component.apiClientProvider.get().create(TeamApi.class), new TeamPageConverter(new TeamConverter(),
                component.matchContentConverterProvider.get(), new TableRankingsConverter.TableRankingsConverterImpl(new TableContentConverter.TableContentConverterImpl())));
    }
}
