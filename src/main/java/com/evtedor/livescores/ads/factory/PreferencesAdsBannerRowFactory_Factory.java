package com.evtedor.livescores.ads.factory;

import com.evtedor.livescores.ads.AdsNetworkProvider;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesAdsBannerRowFactory_Factory implements Factory<PreferencesAdsBannerRowFactory> {
  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Named without the Provider suffix, yet it holds a Provider of AdsNetworkProvider and is
   * resolved with get like the others.
   */
  private final Provider<AdsNetworkProvider> adsNetworkProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  public PreferencesAdsBannerRowFactory_Factory(Provider<ConfigHelper> configHelperProvider,
      Provider<AdsNetworkProvider> adsNetworkProvider, Provider<BettingHelper> bettingHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
    this.configHelperProvider = configHelperProvider;
    this.adsNetworkProvider = adsNetworkProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
  }

  @Override
  public PreferencesAdsBannerRowFactory get() {
    return newInstance(configHelperProvider.get(), adsNetworkProvider.get(), bettingHelperProvider.get(), footballFavoriteManagerHelperProvider.get());
  }

  public static PreferencesAdsBannerRowFactory_Factory create(
      Provider<ConfigHelper> configHelperProvider, Provider<AdsNetworkProvider> adsNetworkProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
    return new PreferencesAdsBannerRowFactory_Factory(configHelperProvider, adsNetworkProvider, bettingHelperProvider, footballFavoriteManagerHelperProvider);
  }

  public static PreferencesAdsBannerRowFactory newInstance(ConfigHelper configHelper,
      AdsNetworkProvider adsNetworkProvider, BettingHelper bettingHelper,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    return new PreferencesAdsBannerRowFactory(configHelper, adsNetworkProvider, bettingHelper, footballFavoriteManagerHelper);
  }
}
