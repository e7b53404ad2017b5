package app.analytics.tables;

import app.analytics.mediator.AnalyticsMediator;
import i.b.c;
import l.a.a_2;

/**
 * Factory that builds a TablesTrackerImpl around the mediator from its provider.
 */
public final class FilterPresenterProvider implements c {
  public final a_2<AnalyticsMediator> dataProvider;

  public FilterPresenterProvider(a_2<AnalyticsMediator> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new tracker and asks the provider again.
        return new TablesTrackerImpl(dataProvider.get());
  }
}
