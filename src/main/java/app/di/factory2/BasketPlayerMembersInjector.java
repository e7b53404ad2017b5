/*
 * Fills a basketball PlayerFragment's fields from the AppComponent each time inject is called. The
 * presenter is a new PlayerPresenter built from new schedulers, a page request over the
 * BasketPlayerApi made by the API client, and the component's clock. ScreenFieldsInjector then
 * sets the shared ad-screen fields. The remaining fields get the ad network, a supplier of tab
 * page factories, a titles map built from the component, and a content mapper source factory over
 * a new BasketModule.
 */
package app.di.factory2;

import app.api.basketball.BasketPlayerApi;
import app.basket.player.PlayerFragment;
import app.basket.player.PlayerHistoryFactory;
import app.basket.player.PlayerProfileFactory;
import app.basket.player.PlayerStatsFactory;
import app.basketball.content.mapper.ResponseHolder;
import app.competition.paper.FragmentsProvider;
import app.di.AppComponent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import java.util.Arrays;
import java.util.List;
import app.basket.player.PlayerPresenter;
import app.content.mapper.ContentMapper;
import app.explore.repo.basket.BasketPlayerPageRequest;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;

public final class BasketPlayerMembersInjector
    implements AndroidInjector<PlayerFragment> {

  public final AppComponent component;

  /**
   * The fragment argument is not stored; inject gets its target separately.
   */
  public BasketPlayerMembersInjector(
      AppComponent component, PlayerFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(PlayerFragment instance) {
    // The presenter gets new schedulers and a request chain over the basketball player API.
    instance.presenter =
        new PlayerPresenter(
            new AppSchedulers(),
            new BasketPlayerPageRequest(
                new ResponseHolder(component.apiClientProvider.get().create(BasketPlayerApi.class))),
            component.clockProvider2.get());
    ScreenFieldsInjector.injectBaseAdFragment(component, instance);
    instance.tabsHelper = component.adNetworkProvider.get();
    // The tab pages in tab order: profile, career, domestic leagues.
    instance.contentSource = () -> Arrays.<FragmentsProvider<BasketPlayerPageContent>>asList(
        new PlayerProfileFactory(), new PlayerStatsFactory(), new PlayerHistoryFactory());
    instance.tabsAdapterFactory = AppComponent.buildTitlesMap(component);
    instance.titleFormatter = ContentMapper.createSourceFactory(new BasketModule());
  }
}
