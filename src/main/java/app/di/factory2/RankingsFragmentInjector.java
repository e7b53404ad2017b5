/*
 * When inject runs, the rankings fragment gets a TablesPresenter built from app settings, the
 * shared base-ads fields, two analytics loggers and an adapter factory assembled from nested new
 * objects. Only the component is stored. Every object not taken from a provider is created anew
 * per call.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;
import dagger.android.AndroidInjector;
import h.n.i.b2.d.q.d.tables.RankingsFragment;
import h.n.i.b2.d.q.d.tables.TableAdapterFactory;
import h.n.i.b2.d.q.d.tables.TablesPresenter;
import h.n.navigation.adapter.factory.TableGroupDelegate;

/**
 * Fills the injected fields of the competition page's rankings tab.
 */
public final class RankingsFragmentInjector implements AndroidInjector<RankingsFragment> {
  public final AppComponent component;

  public RankingsFragmentInjector(
      AppComponent component, RankingsFragment instance) {
    this.component = component;
  }

  @Override
  public void inject(RankingsFragment instance) {
    // App settings are read twice in inject: once here and once for the text formatter below.
    instance.presenter = new TablesPresenter(component.appSettingsProvider.get());
    ScreenFieldsInjector.injectBaseAdsFragment(component, instance);
    instance.eventsAnalyticsLogger = component.eventTrackerProvider.get();
    instance.competitionAnalyticsLogger = component.competitionLoggerProvider.get();
    // Every inject call builds a new group delegate around a new group title factory.
    instance.adapterFactory = new TableAdapterFactory(new TableGroupDelegate(
        new TableGroupFactory(new LocalizedTextFormatter(component.appSettingsProvider.get()))));
  }
}
