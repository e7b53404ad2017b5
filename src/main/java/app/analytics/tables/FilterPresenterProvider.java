package app.analytics.tables;

import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a TablesTrackerImpl around the mediator from its provider.
 */
public final class FilterPresenterProvider implements Factory {
  public final Provider<AnalyticsMediator> dataProvider;

  public FilterPresenterProvider(Provider<AnalyticsMediator> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new tracker and asks the provider again.
        return new TablesTrackerImpl(dataProvider.get());
  }
}
