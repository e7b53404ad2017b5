/*
 * Populates a CareerOverviewFragment with a presenter built from the application context, the
 * fields set by ScreenFieldsInjector, an event logger, an adapter holder and a team navigator.
 * Most of these objects are constructed fresh on each inject call, and only the context, analytics
 * mediator and app settings come from component providers.
 */
package app.di.factory2;

import android.content.Context;
import app.di.AppComponent;
import app.feedback.repository.PlayerTitleFactory;
import app.matchdetail.nav.DefaultFragmentFactory;
import app.player.logging.PlayerEventLogger;
import app.settings.di.LocalizedTextFormatter;
import navigation.team.TeamFragmentNavigator;
import basketball.player.career.overview.BasketTeamAdapterHolder;
import basketball.player.career.overview.CareerOverviewFragment;
import basketball.player.career.overview.CareerPresenter;
import player.title.adapter.PlayerTitleDelegate;
import dagger.android.AndroidInjector;


public final class CareerOverviewMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public CareerOverviewMembersInjector(AppComponent component, CareerOverviewFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      CareerOverviewFragment fragment = (CareerOverviewFragment) instance;
      Context context = this.component.contextProvider.get();
      // A null context throws here before the presenter is set, which leaves every fragment field
      // untouched.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      fragment.presenter = new CareerPresenter(context);
      // The remaining shared fields are set by ScreenFieldsInjector with the same component, after
      // the presenter is already assigned.
      ScreenFieldsInjector.injectBaseAdsFragment(this.component, fragment);
      fragment.eventTracker = new PlayerEventLogger(this.component.analyticsMediatorProvider.get());
      // Adapter holder wraps a title delegate that formats titles with the app settings.
      BasketTeamAdapterHolder holder = new BasketTeamAdapterHolder(new PlayerTitleDelegate(
              new PlayerTitleFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))));
      fragment.dependencies = holder;
      fragment.teamClickNavigator = new TeamFragmentNavigator(new DefaultFragmentFactory());
   }
}
