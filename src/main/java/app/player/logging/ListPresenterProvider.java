package app.player.logging;

import app.analytics.mediator.AnalyticsLogger;
import i.b.c;
import l.a.a_2;

/**
 * Factory that builds a PlayerEventLogger around the logger from its provider.
 */
public final class ListPresenterProvider implements c {
  public final a_2<AnalyticsLogger> dataProvider;

  public ListPresenterProvider(a_2<AnalyticsLogger> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new logger and asks the provider again.
        return new PlayerEventLogger(dataProvider.get());
  }
}
