package app.player.logging;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a PlayerEventLogger around the logger from its provider.
 */
public final class ListPresenterProvider implements Factory {
  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ListPresenterProvider(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new logger and asks the provider again.
        return new PlayerEventLogger(analyticsLoggerProvider.get());
  }
}
