/*
 * Fills a team top players fragment on each inject with a presenter that has no dependencies, the
 * base ad fields, a team tracker over the analytics mediator, and a listener. The listener
 * combines a header delegate with an MPU ad delegate on the ads support value. The header delegate
 * is built through a header factory and a text formatter on the app settings.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.presentation.titlerow.listener.TopPlayersHeaderFactory;
import app.settings.di.LocalizedTextFormatter;
import app.team.topplayers.TeamTopPlayersFragment;
import app.team.topplayers.TeamTopPlayersPresenter;
import app.team.topplayers.TopPlayersCallbacks;
import dagger.android.AndroidInjector;
import ads.mpu.adapter.AdsMpuDelegate;
import ui.teamtop.TeamTopPlayersHeaderDelegate;

/**
 * Fills every injected field of a TeamTopPlayersFragment from the app component. The instance
 * passed to the constructor is not stored.
 */
public final class TeamTopPlayersFragmentInjector implements AndroidInjector<TeamTopPlayersFragment> {

  public final AppComponent component;

  public TeamTopPlayersFragmentInjector(
      AppComponent component, TeamTopPlayersFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(TeamTopPlayersFragment instance) {
    // The presenter is created with no dependencies.
    instance.presenter = new TeamTopPlayersPresenter();
    ScreenFieldsInjector.injectBaseAdsFragment(component, instance);
    // The tracker wraps whatever the analytics mediator provider returns at this call, and it is
    // stored in the field named teamRequester.
    instance.teamRequester = new TeamTrackerImpl(component.analyticsMediatorProvider.get());
    // The listener joins a header delegate and an MPU ad delegate, each built from its own
    // provider value.
    instance.topPlayersListener =
        new TopPlayersCallbacks(
            new TeamTopPlayersHeaderDelegate(new TopPlayersHeaderFactory(new LocalizedTextFormatter(component.appSettingsProvider.get()))),
            new AdsMpuDelegate(component.adsSupportProvider.get()));
  }
}
