/*
 * Sets the team table fragment's rows presenter, its base ad fields, its table adapter factory and
 * two analytics loggers from the app component on each inject. The adapter factory is a chain: a
 * text formatter over the app settings feeds a group factory, and that factory feeds a group
 * delegate.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;
import h.n.navigation.adapter.factory.TableGroupDelegate;
import team.tables.TableAdapterFactory;
import team.tables.TableRowsPresenter;
import team.tables.TeamTableFragment;
import dagger.android.AndroidInjector;

/**
 * Injects a TeamTableFragment. Every field is created or fetched afresh on each inject.
 */
public final class TeamTableFragmentInjector implements AndroidInjector {
   public final AppComponent component;

   public TeamTableFragmentInjector(AppComponent component, TeamTableFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      TeamTableFragment fragment = (TeamTableFragment) instance;
      // The presenter and the text formatter each call the settings provider separately, so
      // whether both get one instance depends on that provider.
      fragment.presenter = new TableRowsPresenter(component.appSettingsProvider.get());
      ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
      fragment.adapterFactory = new TableAdapterFactory(new TableGroupDelegate(
              new TableGroupFactory(new LocalizedTextFormatter(component.appSettingsProvider.get()))));
      fragment.eventsAnalyticsLogger = component.eventTrackerProvider.get();
      fragment.teamAnalyticsLogger = new TeamTrackerImpl(component.analyticsMediatorProvider.get());
   }
}
