package com.evtedor.livescores.ads.factory;

import com.evtedor.livescores.ads.AdsNetworkProvider;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesAdsMpuRowFactory_Factory implements Factory<PreferencesAdsMpuRowFactory> {
  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Holds a Provider despite the name; it is resolved in get alongside the other three.
   */
  private final Provider<AdsNetworkProvider> adsNetworkProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  public PreferencesAdsMpuRowFactory_Factory(Provider<ConfigHelper> configHelperProvider,
      Provider<AdsNetworkProvider> adsNetworkProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
    this.configHelperProvider = configHelperProvider;
    this.adsNetworkProvider = adsNetworkProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
  }

  @Override
  public PreferencesAdsMpuRowFactory get() {
    return newInstance(configHelperProvider.get(), adsNetworkProvider.get(), bettingHelperProvider.get(), footballFavoriteManagerHelperProvider.get());
  }

  public static PreferencesAdsMpuRowFactory_Factory create(
      Provider<ConfigHelper> configHelperProvider, Provider<AdsNetworkProvider> adsNetworkProvider,
      Provider<BettingHelper> bettingHelperProvider, Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
    return new PreferencesAdsMpuRowFactory_Factory(configHelperProvider, adsNetworkProvider, bettingHelperProvider, footballFavoriteManagerHelperProvider);
  }

  /**
   * Static so the row factory can also be built from plain instances, without creating this
   * factory or any Provider.
   */
  public static PreferencesAdsMpuRowFactory newInstance(ConfigHelper configHelper,
      AdsNetworkProvider adsNetworkProvider, BettingHelper bettingHelper,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    return new PreferencesAdsMpuRowFactory(configHelper, adsNetworkProvider, bettingHelper, footballFavoriteManagerHelper);
  }
}
