/*
 * Dagger members injector that sets four things on a TablesFragment in a fixed sequence: the
 * presenter, the analytics tracker, the component holder, and then the shared base fields through
 * ScreenFieldsInjector. Each object it assigns is either built here or resolved from an
 * AppComponent provider at injection time. The constructor builds nothing, so every lookup happens
 * once per inject call.
 */
package app.di.factory2;

import app.analytics.tables.TablesTrackerImpl;
import app.api.basketball.BasketTablesApi;
import app.api.football.TablesApi;
import app.basketball.content.mapper.FavoriteApiHolder;
import app.content.mapper2.TableMapperHolder;
import app.content.request.TableContentRequest;
import app.di.AppComponent;
import app.explore.repo.basket.BasketTableRequest;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.scheduler.AppSchedulers;
import app.settings.di.LocalizedTextFormatter;
import app.tables.TableGroupHolder;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TablesAreaConverter;
import app.team.tabs.TablesFragment;
import app.team.tabs.TablesPresenter;
import dagger.android.AndroidInjector;
import h.n.navigation.adapter.factory.TableGroupDelegate;

/**
 * Fills the tables screen of one area (app.team.tabs.TablesFragment): a presenter over the football
 * and basketball table requests, the tables tracker, the group title delegate and the base screen
 * fields. The fragment argument is not stored.
 */
public final class AreaTablesFragmentInjector implements AndroidInjector<TablesFragment> {
    public final AppComponent component;

    public AreaTablesFragmentInjector(AppComponent component, TablesFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(TablesFragment instance) {
        // The API client provider is asked twice, once per sport, and each create call builds its
        // own service interface: TablesApi feeds the football table request and BasketTablesApi
        // the basketball one.
        instance.presenter = new TablesPresenter(new AppSchedulers(), component.appSettingsProvider.get(), component.clockProvider2.get(),
                new TableContentRequest(new TableMapperHolder(component.apiClientProvider.get().create(TablesApi.class), new TablesAreaConverter(), new TableContentConverter.TableContentConverterImpl())),
                new BasketTableRequest(new FavoriteApiHolder(component.apiClientProvider.get().create(BasketTablesApi.class))),
                component.adDisplayPolicyProvider.get(), component.bannerRowFactoryProvider.get());
        instance.analytics = new TablesTrackerImpl(component.analyticsMediatorProvider.get());
        // The formatter gets its own app settings lookup, separate from the one passed to the
        // presenter.
        instance.component = new TableGroupHolder(new TableGroupDelegate(
                new TableGroupFactory(new LocalizedTextFormatter(component.appSettingsProvider.get()))));
        ScreenFieldsInjector.injectBaseAdFragment(component, instance);
    }
}
