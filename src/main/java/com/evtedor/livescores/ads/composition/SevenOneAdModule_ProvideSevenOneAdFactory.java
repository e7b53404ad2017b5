package com.evtedor.livescores.ads.composition;

import com.evtedor.livescores.ads.dfp.EmptySevenOneAd;
import com.evtedor.livescores.ads.dfp.SevenOneAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SevenOneAdModule_ProvideSevenOneAdFactory implements Factory<SevenOneAd> {
  private final SevenOneAdModule module;

  private final Provider<EmptySevenOneAd> emptyImplementationProvider;

  /**
   * Whatever set this provider returns, including an empty one, is passed unchanged to the module.
   */
  private final Provider<Set<SevenOneAd>> customImplementationsProvider;

  public SevenOneAdModule_ProvideSevenOneAdFactory(SevenOneAdModule module,
      Provider<EmptySevenOneAd> emptyImplementationProvider,
      Provider<Set<SevenOneAd>> customImplementationsProvider) {
    this.module = module;
    this.emptyImplementationProvider = emptyImplementationProvider;
    this.customImplementationsProvider = customImplementationsProvider;
  }

  @Override
  public SevenOneAd get() {
    return provideSevenOneAd(module, emptyImplementationProvider.get(), customImplementationsProvider.get());
  }

  public static SevenOneAdModule_ProvideSevenOneAdFactory create(SevenOneAdModule module,
      Provider<EmptySevenOneAd> emptyImplementationProvider,
      Provider<Set<SevenOneAd>> customImplementationsProvider) {
    return new SevenOneAdModule_ProvideSevenOneAdFactory(module, emptyImplementationProvider, customImplementationsProvider);
  }

  public static SevenOneAd provideSevenOneAd(SevenOneAdModule instance,
      EmptySevenOneAd emptyImplementation, Set<SevenOneAd> customImplementations) {
    return Preconditions.checkNotNull(instance.provideSevenOneAd(emptyImplementation, customImplementations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
