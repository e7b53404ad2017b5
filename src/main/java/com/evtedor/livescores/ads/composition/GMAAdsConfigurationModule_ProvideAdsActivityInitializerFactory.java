package com.evtedor.livescores.ads.composition;

import com.evtedor.livescores.ads.initializer.AdsActivityInitializer;
import com.evtedor.livescores.application.ActivityInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory implements Factory<ActivityInitializer> {
  private final GMAAdsConfigurationModule module;

  private final javax.inject.Provider<AdsActivityInitializer> initializerProvider;

  public GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory(
      GMAAdsConfigurationModule module,
      javax.inject.Provider<AdsActivityInitializer> initializerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ActivityInitializer get() {
    return provideAdsActivityInitializer(module, initializerProvider.get());
  }

  public static GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory create(
      GMAAdsConfigurationModule module,
      javax.inject.Provider<AdsActivityInitializer> initializerProvider) {
    return new GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory(module, initializerProvider);
  }

  public static ActivityInitializer provideAdsActivityInitializer(
      GMAAdsConfigurationModule instance, AdsActivityInitializer initializer) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so get never hands out null.
    return Preconditions.checkNotNull(instance.provideAdsActivityInitializer(initializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
