package app.di.factory2;

import app.basketball.content.mapper.FavoriteApiHolder;
import app.content.mapper2.TableMapperHolder;
import app.content.mapper.ContentMapper;
import app.favorite.team.CompositeFavoriteStore;
import app.inject.RetainedSportFilter;
import app.tables.presenter.TablesFragment;
import app.tables.presenter.TablesPresenter;
import h.n.i.b2.d.toolbar.BackButtonHandler;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TablesAreaConverter;
import app.explore.repo.basket.BasketTablesAreaRequest;
import app.content.request.TablesAreaContentRequest;
import app.scheduler.AppSchedulers;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Injects TablesFragment: the presenter first, then the base screen fields.
 */
public final class SearchMembersInjector implements AndroidInjector {
	public final AppComponent component;

    public SearchMembersInjector(AppComponent component, TablesFragment tablesFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object event) {
        ((TablesFragment) event).presenter = new TablesPresenter(new AppSchedulers(), component.adRequestProvider.get(), component.clockProvider2.get(),
                new TablesAreaContentRequest(new TableMapperHolder(component.liveDataProvider.get(), new TablesAreaConverter(), new TableContentConverter.TableContentConverterImpl())), new BasketTablesAreaRequest(new FavoriteApiHolder(component.routeProvider.get())),
                new RetainedSportFilter.DefaultRetainedSportFilter(), component.getAdsBannerRowFactory(), component.adFormatProvider.get());

        ((TablesFragment) event).adsRequest = component.adsRequestProvider.get();
        ((TablesFragment) event).analytics = component.analyticsProvider.get();
        ((TablesFragment) event).clock = component.clockProvider2.get();
        ((TablesFragment) event).dataManager = component.adRequestProvider.get();
        ((TablesFragment) event).resourceProvider = component.resourceProvider.get();
        ((TablesFragment) event).contentStore = ContentMapper.createStore(component.dispatcherConfig);

        // The result is discarded; resolving the favorite store is kept only for its side effects.
        CompositeFavoriteStore delegate = component.newsProvider2.get();

        // Called for its side effect only; the controller is not stored on the fragment.
        component.createMediaController();

        ((TablesFragment) event).appSettings = component.appSettingsProvider.get();
        ((TablesFragment) event).adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        ((TablesFragment) event).adLoader = component.adLoaderProvider.get();

        ((TablesFragment) event).sportFilterProvider = new RetainedSportFilter.DefaultRetainedSportFilter();
        // Checks dispatcherConfig late, after the fragment has already been partly filled, so a
        // failure here leaves it half injected.
        Objects.requireNonNull(component.dispatcherConfig);
        ((TablesFragment) event).backButtonHandler = new BackButtonHandler.NoOpBackButtonHandler();

        ((TablesFragment) event).authCache = component.authCacheProvider.get();
    }
}
