package app.analytics.team;

import app.analytics.mediator.AnalyticsLogger;
import i.b.c;
import l.a.a_2;

/**
 * Factory that builds a TeamTrackerImpl around the logger from its provider.
 */
public final class SummaryPresenterProvider implements c {
  public final a_2<AnalyticsLogger> dataProvider;

  public SummaryPresenterProvider(a_2<AnalyticsLogger> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new tracker and asks the provider again.
        return new TeamTrackerImpl(dataProvider.get());
  }
}
