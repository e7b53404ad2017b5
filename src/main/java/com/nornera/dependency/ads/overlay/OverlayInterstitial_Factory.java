/*
 * Supplies OverlayInterstitial objects through Dagger's Factory interface. Five providers, for
 * AdvertisingState, ConfigHolder, ErrorHandler, TimeProvider and EventTracker, are stored at
 * construction; get() reads each once, in that order, and passes the five values to newInstance,
 * which calls the OverlayInterstitial constructor in the same order.
 */
package com.nornera.dependency.ads.overlay;

import app.ads2.AdvertisingState;

import app.config3.ConfigHolder;

import app.analytics.tracking.EventTracker;

import app.setup.ErrorHandler;

import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverlayInterstitial_Factory implements Factory<OverlayInterstitial> {
  private final Provider<AdvertisingState> dataManagerProvider;

  private final Provider<ConfigHolder> configHelperProvider;

  private final Provider<ErrorHandler> exceptionLoggerProvider;

  /**
   * Holds the TimeProvider source, whose value becomes the fourth constructor argument.
   */
  private final Provider<TimeProvider> currentTimeProvider;

  private final Provider<EventTracker> eventsAnalyticsLoggerProvider;

  /**
   * All five providers are kept as given and none is read until get(), so creating the factory
   * builds no dependency.
   */
  public OverlayInterstitial_Factory(Provider<AdvertisingState> dataManagerProvider,
      Provider<ConfigHolder> configHelperProvider,
      Provider<ErrorHandler> exceptionLoggerProvider,
      Provider<TimeProvider> currentTimeProvider,
      Provider<EventTracker> eventsAnalyticsLoggerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
  }

  public static OverlayInterstitial_Factory create(
      Provider<AdvertisingState> dataManagerProvider,
      Provider<ConfigHolder> configHelperProvider,
      Provider<ErrorHandler> exceptionLoggerProvider,
      Provider<TimeProvider> currentTimeProvider,
      Provider<EventTracker> eventsAnalyticsLoggerProvider) {
    return new OverlayInterstitial_Factory(dataManagerProvider, configHelperProvider, exceptionLoggerProvider, currentTimeProvider, eventsAnalyticsLoggerProvider);
  }

  /**
   * Parameter order is fixed by the OverlayInterstitial constructor; all five types are distinct,
   * so a swap fails to compile rather than routing a value to the wrong slot.
   */
  public static OverlayInterstitial newInstance(AdvertisingState dataManager,
      ConfigHolder configHelper, ErrorHandler exceptionLogger, TimeProvider currentTime,
      EventTracker eventsAnalyticsLogger) {
    return new OverlayInterstitial(dataManager, configHelper, exceptionLogger, currentTime, eventsAnalyticsLogger);
  }

  @Override
  public OverlayInterstitial get() {
    // A new OverlayInterstitial is built on each call; if any provider throws, no instance is
    // returned.
    return newInstance(dataManagerProvider.get(), configHelperProvider.get(), exceptionLoggerProvider.get(), currentTimeProvider.get(), eventsAnalyticsLoggerProvider.get());
  }
}
