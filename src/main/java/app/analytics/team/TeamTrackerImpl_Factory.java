/*
 * Supplies the team tracker that writes through an AnalyticsLogger rather than the mediator; the
 * logger comes from its provider, so whether trackers share it depends on that provider.
 */
package app.analytics.team;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a TeamTrackerImpl around the logger from its provider.
 */
public final class TeamTrackerImpl_Factory implements Factory {
  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public TeamTrackerImpl_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new tracker and asks the provider again.
        return new TeamTrackerImpl(analyticsLoggerProvider.get());
  }
}
