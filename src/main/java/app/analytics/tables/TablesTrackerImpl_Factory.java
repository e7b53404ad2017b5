/*
 * Supplies the tables tracker, built directly on the AnalyticsMediator.
 */
package app.analytics.tables;

import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a TablesTrackerImpl around the mediator from its provider.
 */
public final class TablesTrackerImpl_Factory implements Factory {
  public final Provider<AnalyticsMediator> analyticsMediatorProvider;

  /**
   * This stores the provider only; the mediator is not requested until get(), so a failing
   * mediator provider surfaces there.
   */
  public TablesTrackerImpl_Factory(Provider<AnalyticsMediator> analyticsMediatorProvider) {
    this.analyticsMediatorProvider = analyticsMediatorProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new tracker and asks the provider again.
        return new TablesTrackerImpl(analyticsMediatorProvider.get());
  }
}
