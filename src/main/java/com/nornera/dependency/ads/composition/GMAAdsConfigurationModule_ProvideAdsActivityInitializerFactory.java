/*
 * Dagger factory that exposes an AdsActivityInitializer as a general ActivityInitializer. get()
 * pulls the concrete initializer from its Provider and passes it through the
 * GMAAdsConfigurationModule provides method, whose result must be non-null.
 */
package com.nornera.dependency.ads.composition;

import app.di.component.ActivityInitializer;

import com.nornera.dependency.ads.initializer.AdsActivityInitializer;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory implements Factory<ActivityInitializer> {
    private final GMAAdsConfigurationModule module;

    private final Provider<AdsActivityInitializer> initializerProvider;

    public GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory(
            GMAAdsConfigurationModule module,
            Provider<AdsActivityInitializer> initializerProvider) {
        this.module = module;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public ActivityInitializer get() {
        // The initializer is fetched before the module method runs, so an exception thrown by the
        // Provider surfaces here and the module method is never called.
        return provideAdsActivityInitializer(module, initializerProvider.get());
    }

    public static GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory create(
            GMAAdsConfigurationModule module,
            Provider<AdsActivityInitializer> initializerProvider) {
        return new GMAAdsConfigurationModule_ProvideAdsActivityInitializerFactory(module, initializerProvider);
    }

    public static ActivityInitializer provideAdsActivityInitializer(
            GMAAdsConfigurationModule instance, AdsActivityInitializer initializer) {
        // requireNonNull throws a NullPointerException with this message when the module returns
        // null.
        return Objects.requireNonNull(instance.provideAdsActivityInitializer(initializer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
