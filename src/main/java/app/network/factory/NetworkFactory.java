package app.network.factory;

import app.ads.placement.BannerDisplayVerifier;
import app.ads.placement.BannerRowFactory;
import h.n.k.verify.MatchAdBannerDisplayVerifier;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Assembles a MatchTabAdsDecorator from three verifier/factory dependencies; a fresh decorator is
 * returned on every get().
 */
public final class NetworkFactory implements Factory {
  public final Provider<BannerRowFactory> gatewayProvider;

  public final Provider<BannerDisplayVerifier> storeProvider;

  public final Provider<MatchAdBannerDisplayVerifier> tokenStoreProvider;

  public NetworkFactory(
      Provider<BannerRowFactory> gatewayProvider,
      Provider<BannerDisplayVerifier> storeProvider,
      Provider<MatchAdBannerDisplayVerifier> tokenStoreProvider) {
    this.gatewayProvider = gatewayProvider;
    this.storeProvider = storeProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the decorator's constructor: row factory, display verifier, then
    // the match-specific verifier.
    return new MatchTabAdsDecorator(
        gatewayProvider.get(), storeProvider.get(), tokenStoreProvider.get());
  }
}
