/*
 * Builds a TablesFragment's presenter, tracker, sport filter and back-button handler directly from
 * AppComponent providers, then fills the base ad fields through ScreenFieldsInjector. The
 * presenter reads football and basketball tables through two separate requests, each wrapping a
 * service that apiClientProvider creates from its own API interface.
 */
package app.di.factory2;

import app.basketball.content.mapper.FavoriteApiHolder;
import app.content.mapper2.TableMapperHolder;
import app.analytics.tables.TablesTrackerImpl;
import app.api.basketball.BasketTablesApi;
import app.api.football.TablesApi;
import app.di.AppComponent;
import app.inject.RetainedSportFilter;
import app.tables.presenter.TablesFragment;
import app.tables.presenter.TablesPresenter;
import h.n.i.b2.d.toolbar.BackButtonHandler;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TablesAreaConverter;
import app.explore.repo.basket.BasketTablesAreaRequest;
import app.content.request.TablesAreaContentRequest;
import app.scheduler.AppSchedulers;


import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Injects TablesFragment: the presenter first, then the base screen fields.
 */
public final class SportTablesFragmentInjector implements AndroidInjector {
	/**
	 * Source of every provider and API client used while building the fragment's fields.
	 */
	public final AppComponent component;

    public SportTablesFragmentInjector(AppComponent component, TablesFragment tablesFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object tablesFragment) {
        ((TablesFragment) tablesFragment).presenter = new TablesPresenter(new AppSchedulers(), component.adRequestProvider.get(), component.clockProvider2.get(),
                new TablesAreaContentRequest(new TableMapperHolder(component.apiClientProvider.get().create(TablesApi.class), new TablesAreaConverter(), new TableContentConverter.TableContentConverterImpl())), new BasketTablesAreaRequest(new FavoriteApiHolder(component.apiClientProvider.get().create(BasketTablesApi.class))),
                new RetainedSportFilter.DefaultRetainedSportFilter(), component.bannerRowFactoryProvider.get(), component.adDisplayPolicyProvider.get());

        ((TablesFragment) tablesFragment).trackerHelper = new TablesTrackerImpl(component.analyticsMediatorProvider.get());
        ((TablesFragment) tablesFragment).sportsProvider = new RetainedSportFilter.DefaultRetainedSportFilter();
        ((TablesFragment) tablesFragment).backButtonHandler = new BackButtonHandler.NoOpBackButtonHandler();
        // Base ad fields are filled last, after all screen-specific fields are in place.
        ScreenFieldsInjector.injectBaseAdFragment(component, (TablesFragment) tablesFragment);
    }
}
