/*
 * Dagger factory with no dependencies of its own: each get() asks the AdsModule for its set of
 * AdPlacement values and rejects a null set with a NullPointerException.
 */
package com.nornera.dependency.ads.composition;

import app.ads.placement2.AdPlacement;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

public final class AdsModule_ProvidesSetOfSupportedAdTypeFactory implements Factory<Set<AdPlacement>> {
    private final AdsModule module;

    public AdsModule_ProvidesSetOfSupportedAdTypeFactory(AdsModule module) {
        this.module = module;
    }

    @Override
    public Set<AdPlacement> get() {
        return providesSetOfSupportedAdType(module);
    }

    public static AdsModule_ProvidesSetOfSupportedAdTypeFactory create(AdsModule module) {
        return new AdsModule_ProvidesSetOfSupportedAdTypeFactory(module);
    }

    public static Set<AdPlacement> providesSetOfSupportedAdType(AdsModule instance) {
        // An empty set passes this check; only null is rejected.
        return Objects.requireNonNull(instance.providesSetOfSupportedAdType(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
