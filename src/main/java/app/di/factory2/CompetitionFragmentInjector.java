/*
 * Injects a CompetitionFragment. inject builds an OcIdCompetitionPagePresenter from many shared
 * providers plus freshly made requests, then fills the base ad fields and the remaining screen
 * fields. createRequestApi runs twice per inject, once for the page content request and once for
 * the oc id request. Each call creates a new API client proxy and converter chain, so the two
 * requests share neither.
 */
package app.di.factory2;

import com.google.common.collect.ImmutableSet;

import app.api.football.CompetitionApi;
import app.cache.source.PlayerMapper;
import app.competition.converter.CompetitionPageConverter;
import app.content.mapper.ContentMapper;
import app.content.mapper2.ExploreRequestHolder;
import app.content.request.CompetitionOcIdRequest;
import app.content.request.CompetitionPageContentRequest;
import app.content.request.VideoRequest;
import app.di.AppComponent;
import app.explore.navigation.ExploreNavigator;
import app.competition.fragments.CompetitionFragment;
import app.competition.fragments.OcIdCompetitionPagePresenter;
import app.news.feed.ContentPageLoader;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TableRankingsConverter.TableRankingsConverterImpl;
import dagger.android.AndroidInjector;
import app.scheduler.AppSchedulers;

/**
 * Fills every injected field of a CompetitionFragment.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CompetitionFragmentInjector implements AndroidInjector {
    // Source of every provider read during inject.
    public final AppComponent component;
    // The fragment from construction; used as the navigator's host, while fields are set on the
    // object passed to inject.
    public final CompetitionFragment fragment;

    // The builder argument is accepted but not stored.
    public CompetitionFragmentInjector(AppComponent appComponent, CompetitionFragment competitionFragment, SubcomponentBuilder builder) {
        this.component = appComponent;
        this.fragment = competitionFragment;
    }

    @Override
    public void inject(Object object) {
        // Any other type throws ClassCastException before any dependency is fetched. In the
        // presenter below, adRequestProvider.get() is read twice, so with an unscoped provider its
        // two ad-request arguments are separate objects.
        CompetitionFragment competitionFragment = (CompetitionFragment) object;
        // A new presenter per inject; the page request and the oc id request each get their own
        // holder of the competition API.
        competitionFragment.presenter = new OcIdCompetitionPagePresenter(new AppSchedulers(), this.component.adNetworkProvider.get(),
                this.component.compositeFavoriteStoreProvider.get(), new CompetitionPageContentRequest(createRequestApi(), this.component.clockProvider2.get()),
                new VideoRequest(this.component.getVideoApi(), this.component.clockProvider2.get()), this.component.configHolderProvider.get(),
                this.component.appPreferencesProvider.get(), this.component.pageListenerProvider.get(), this.component.matchesObservableProvider.get(),
                this.component.matchComparatorProvider.get(), this.component.adRequestProvider.get(),
                new ContentPageLoader(this.component.serviceApi(), this.component.newsRowMapper()), this.component.regionCheckerProvider.get(),
                new CompetitionOcIdRequest(createRequestApi()), this.component.adRequestProvider.get());
        // Fills the fields shared by ad-bearing screens from the same component.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, competitionFragment);
        competitionFragment.androidInjector = this.component.activityInjector();
        competitionFragment.dialogNavigator = this.component.imageProvider.get();
        competitionFragment.errorHandler = this.component.errorReporterProvider.get();
        competitionFragment.tabFilters = this.component.competitionTabsProvider.get();
        // Always starts with an empty filtered-tab set.
        competitionFragment.filteredTabs = ImmutableSet.of();
        // buildTitlesMap is a static call taking the component, so the pager adapter factory is
        // produced from it on each inject.
        competitionFragment.pagerAdapterFactory = AppComponent.buildTitlesMap(this.component);
        competitionFragment.eventTracker = this.component.eventTrackerProvider.get();
        // The name formatter is built from a new BasketModule rather than from one held by the
        // component.
        competitionFragment.nameFormatter = ContentMapper.createSourceFactory(new BasketModule());
        // Navigator is tied to the constructor fragment, not the inject argument; they differ if
        // the factory and caller disagree.
        competitionFragment.competitionNavigator = new ExploreNavigator(this.fragment, HelperFactory.provideHelper(this.component.dispatcherConfig));
        competitionFragment.analyticsLogger = this.component.competitionLoggerProvider.get();
    }

    /**
     * The competition API of the feed with its page converter.
     */
    public ExploreRequestHolder createRequestApi() {
        // Each call creates a new CompetitionApi from the API client, a table rankings converter
        // over a new table content converter, and a new PlayerMapper. Only the match content
        // converter is shared through its provider.
        return new ExploreRequestHolder(this.component.apiClientProvider.get().create(CompetitionApi.class),
                new CompetitionPageConverter(this.component.matchContentConverterProvider.get(),
                        new TableRankingsConverterImpl(new TableContentConverter.TableContentConverterImpl()), new PlayerMapper()));
    }
}
