/*
 * Dagger factory that builds a new BettingPartnerRepository on each get.
 */
package h.n.i.a2.betting;

import app.ads2.AdvertisingState;
import app.config3.ConfigHolder;

public final class BettingPartnerRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<AdvertisingState> configProvider;

  public final javax.inject.Provider<ConfigHolder> cacheProvider;

  public BettingPartnerRepositoryFactory(
      javax.inject.Provider<AdvertisingState> configProvider,
      javax.inject.Provider<ConfigHolder> cacheProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // AdvertisingState and ConfigHolder are taken from their providers on every call, so each
    // repository gets the instances bound at that time.
    return new BettingPartnerRepository(configProvider.get(), cacheProvider.get());
  }
}
