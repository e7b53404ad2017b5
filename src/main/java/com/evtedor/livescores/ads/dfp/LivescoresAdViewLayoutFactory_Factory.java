package com.evtedor.livescores.ads.dfp;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.logger.DebugLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivescoresAdViewLayoutFactory_Factory implements Factory<LivescoresAdViewLayoutFactory> {
  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<AdvertisingIdHelper> advertisingIdHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<ValidAdSize> validAdSizeProvider;

  private final Provider<SevenOneAd> sevenOneAdProvider;

  public LivescoresAdViewLayoutFactory_Factory(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<AdvertisingIdHelper> advertisingIdHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<DebugLogger> debugLoggerProvider, Provider<ValidAdSize> validAdSizeProvider,
      Provider<SevenOneAd> sevenOneAdProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.advertisingIdHelperProvider = advertisingIdHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
    this.validAdSizeProvider = validAdSizeProvider;
    this.sevenOneAdProvider = sevenOneAdProvider;
  }

  @Override
  public LivescoresAdViewLayoutFactory get() {
    // Passes the providers themselves rather than provider.get(); switching to resolved values
    // would also mean changing the layout factory's constructor, whose parameters are Provider
    // types.
    return newInstance(applicationManagerProvider, advertisingIdHelperProvider, dataManagerProvider, debugLoggerProvider, validAdSizeProvider, sevenOneAdProvider);
  }

  public static LivescoresAdViewLayoutFactory_Factory create(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<AdvertisingIdHelper> advertisingIdHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<DebugLogger> debugLoggerProvider, Provider<ValidAdSize> validAdSizeProvider,
      Provider<SevenOneAd> sevenOneAdProvider) {
    return new LivescoresAdViewLayoutFactory_Factory(applicationManagerProvider, advertisingIdHelperProvider, dataManagerProvider, debugLoggerProvider, validAdSizeProvider, sevenOneAdProvider);
  }

  /**
   * Can be used outside the graph by supplying any Provider implementations, for example ones that
   * return fixed test instances.
   */
  public static LivescoresAdViewLayoutFactory newInstance(
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<AdvertisingIdHelper> advertisingIdHelperProvider, Provider<DataManager> dataManagerProvider,
      Provider<DebugLogger> debugLoggerProvider, Provider<ValidAdSize> validAdSizeProvider,
      Provider<SevenOneAd> sevenOneAdProvider) {
    return new LivescoresAdViewLayoutFactory(applicationManagerProvider, advertisingIdHelperProvider, dataManagerProvider, debugLoggerProvider, validAdSizeProvider, sevenOneAdProvider);
  }
}
