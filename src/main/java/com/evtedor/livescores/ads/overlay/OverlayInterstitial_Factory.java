/*
 * Supplies OverlayInterstitial objects to Dagger from five dependencies: a data manager, a config
 * helper, an exception logger, a current-time source and an events analytics logger. The
 * constructor and create only keep the providers; nothing is resolved until get(), which fetches
 * each dependency and hands all five to newInstance, the single place that calls the
 * OverlayInterstitial constructor.
 */
package com.evtedor.livescores.ads.overlay;

import com.evtedor.components.analytics.ExceptionLogger;

import com.evtedor.framework.analytics.events.common.domain.logger.EventsAnalyticsLogger;

import com.evtedor.livescores.preferences.DataManager;

import com.evtedor.livescores.preferences.config.ConfigHelper;

import com.evtedor.time.CurrentTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayInterstitial_Factory
    implements Factory<OverlayInterstitial> {
  /**
   * The five providers are kept in the same order as the OverlayInterstitial constructor
   * parameters, and get() reads them in that order.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  public OverlayInterstitial_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order; it resolves
   * none of them, so it can be called before any dependency is ready.
   */
  public static OverlayInterstitial_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider) {
    return new OverlayInterstitial_Factory(
        dataManagerProvider,
        configHelperProvider,
        exceptionLoggerProvider,
        currentTimeProvider,
        eventsAnalyticsLoggerProvider);
  }

  /**
   * Builds an OverlayInterstitial from dependencies the caller already holds, without touching the
   * providers; the parameters follow the constructor's order.
   */
  public static OverlayInterstitial newInstance(
      DataManager dataManager,
      ConfigHelper configHelper,
      ExceptionLogger exceptionLogger,
      CurrentTime currentTime,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    return new OverlayInterstitial(
        dataManager,
        configHelper,
        exceptionLogger,
        currentTime,
        eventsAnalyticsLogger);
  }

  @Override
  public OverlayInterstitial get() {
    // Every provider's get() runs on each call, left to right as Java evaluates arguments, so each
    // call returns a new OverlayInterstitial; if any provider throws, the remaining providers are
    // not read and no instance is built.
    return newInstance(
        dataManagerProvider.get(),
        configHelperProvider.get(),
        exceptionLoggerProvider.get(),
        currentTimeProvider.get(),
        eventsAnalyticsLoggerProvider.get());
  }
}
