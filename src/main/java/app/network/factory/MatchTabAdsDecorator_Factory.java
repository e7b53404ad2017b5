/*
 * Builds MatchTabAdsDecorator objects for the graph from a banner row factory, a general banner
 * display verifier and a match-specific verifier, each resolved when get runs. It implements the
 * raw Factory, so get is typed as Object.
 */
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
public final class MatchTabAdsDecorator_Factory implements Factory {
  public final Provider<BannerRowFactory> bannerRowFactoryProvider;

  public final Provider<BannerDisplayVerifier> bannerDisplayVerifierProvider;

  public final Provider<MatchAdBannerDisplayVerifier> matchAdBannerDisplayVerifierProvider;

  /**
   * Parameter order matches field order, so each provider lands in the field with the same name
   * and position.
   */
  public MatchTabAdsDecorator_Factory(
      Provider<BannerRowFactory> bannerRowFactoryProvider,
      Provider<BannerDisplayVerifier> bannerDisplayVerifierProvider,
      Provider<MatchAdBannerDisplayVerifier> matchAdBannerDisplayVerifierProvider) {
    this.bannerRowFactoryProvider = bannerRowFactoryProvider;
    this.bannerDisplayVerifierProvider = bannerDisplayVerifierProvider;
    this.matchAdBannerDisplayVerifierProvider = matchAdBannerDisplayVerifierProvider;
  }

  /**
   * Each call resolves all three providers afresh. Decorators share a dependency only when a
   * provider itself returns the same object twice.
   */
  @Override
  public Object get() {
    // Argument order must match the decorator's constructor: row factory, display verifier, then
    // the match-specific verifier.
    return new MatchTabAdsDecorator(
        bannerRowFactoryProvider.get(), bannerDisplayVerifierProvider.get(), matchAdBannerDisplayVerifierProvider.get());
  }
}
