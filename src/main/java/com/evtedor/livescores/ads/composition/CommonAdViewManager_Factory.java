package com.evtedor.livescores.ads.composition;

import com.evtedor.livescores.ads.factory.AdFixedBannerDisplayVerifier;
import com.evtedor.livescores.ads.factory.AdsBannerRowFactory;
import com.evtedor.livescores.ads.factory.data.AdType;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class CommonAdViewManager_Factory implements Factory<CommonAdViewManager> {
  private final Provider<AdsBannerRowFactory> adsBannerRowFactoryProvider;

  private final Provider<Set<AdType>> availableAdTypesProvider;

  private final Provider<AdFixedBannerDisplayVerifier> adsFixedBannerDisplayVerifierProvider;

  public CommonAdViewManager_Factory(
      Provider<AdsBannerRowFactory> adsBannerRowFactoryProvider,
      Provider<Set<AdType>> availableAdTypesProvider,
      Provider<AdFixedBannerDisplayVerifier> adsFixedBannerDisplayVerifierProvider) {
    this.adsBannerRowFactoryProvider = adsBannerRowFactoryProvider;
    this.availableAdTypesProvider = availableAdTypesProvider;
    this.adsFixedBannerDisplayVerifierProvider = adsFixedBannerDisplayVerifierProvider;
  }

  @Override
  public CommonAdViewManager get() {
    // Provider calls follow the constructor's parameter order; if any provider throws, no manager
    // is created.
    return newInstance(
        adsBannerRowFactoryProvider.get(),
        availableAdTypesProvider.get(),
        adsFixedBannerDisplayVerifierProvider.get());
  }

  public static CommonAdViewManager_Factory create(
      Provider<AdsBannerRowFactory> adsBannerRowFactoryProvider,
      Provider<Set<AdType>> availableAdTypesProvider,
      Provider<AdFixedBannerDisplayVerifier> adsFixedBannerDisplayVerifierProvider) {
    return new CommonAdViewManager_Factory(
        adsBannerRowFactoryProvider,
        availableAdTypesProvider,
        adsFixedBannerDisplayVerifierProvider);
  }

  /**
   * Static so a manager can be built from already resolved values without a factory instance.
   */
  public static CommonAdViewManager newInstance(AdsBannerRowFactory adsBannerRowFactory,
      Set<AdType> availableAdTypes, AdFixedBannerDisplayVerifier adsFixedBannerDisplayVerifier) {
    return new CommonAdViewManager(
        adsBannerRowFactory, availableAdTypes, adsFixedBannerDisplayVerifier);
  }
}
