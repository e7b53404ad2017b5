/*
 * Creates a PlayerEventLogger around an AnalyticsLogger fetched from the provider at call time; no
 * instance is cached between get calls.
 */
package app.player.logging;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a PlayerEventLogger around the logger from its provider.
 */
public final class PlayerEventLogger_Factory implements Factory {
  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the provider only; the logger is not fetched here.
   */
  public PlayerEventLogger_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public Object get() {
        // Each call builds a new logger and asks the provider again.
        return new PlayerEventLogger(analyticsLoggerProvider.get());
  }
}
