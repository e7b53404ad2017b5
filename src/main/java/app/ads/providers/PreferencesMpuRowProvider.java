/*
 * Dagger factory that returns the MpuAdRowFactory from its provider unchanged once it is known to
 * be non-null.
 */
package app.ads.providers;

import app.ads.placement.MpuAdRowFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesMpuRowProvider implements Factory {
    public final Provider<MpuAdRowFactory> rowFactoryProvider;

    public PreferencesMpuRowProvider(Provider<MpuAdRowFactory> rowFactoryProvider) {
        this.rowFactoryProvider = rowFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        MpuAdRowFactory mpuAdRowFactory = this.rowFactoryProvider.get();
        // A null value fails here, naming preferencesAdsMpuRowFactory; no wrapping or copying
        // happens.
        Intrinsics.checkNotNullParameter(mpuAdRowFactory, "preferencesAdsMpuRowFactory");
        return mpuAdRowFactory;
    }
}
