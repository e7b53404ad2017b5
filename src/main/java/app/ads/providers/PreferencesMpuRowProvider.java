package app.ads.providers;

import app.ads.placement.MpuAdRowFactory;

import i.b.Factory;

import l.a.Provider;

import m.c0.c.Intrinsics;

/**
 * Passes the injected MPU row factory through unchanged after a null check.
 */
public final class PreferencesMpuRowProvider implements Factory {
    public final Provider<MpuAdRowFactory> rowFactoryProvider;

    public PreferencesMpuRowProvider(Provider<MpuAdRowFactory> rowFactoryProvider) {
        this.rowFactoryProvider = rowFactoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        MpuAdRowFactory mpuAdRowFactory = this.rowFactoryProvider.get();
        Intrinsics.f(mpuAdRowFactory, "preferencesAdsMpuRowFactory");
        return mpuAdRowFactory;
    }
}
