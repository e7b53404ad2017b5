/*
 * Dagger factory for MainActivityIntentProvider. The intent provider is built with no arguments,
 * so the AnalyticsModule serves only as a non-null guard before construction.
 */
package app.di.factory2;

import app.navigation2.MainActivityIntentProvider;
import dagger.internal.Factory;
import java.util.Objects;

/**
 * Supplies a new MainActivityIntentProvider on every get; the module is only null-checked.
 */
public final class MainActivityIntentProvider_Factory implements Factory<MainActivityIntentProvider> {
    public final AnalyticsModule module;

    /**
     * A null module is accepted here and only fails on the first get call.
     */
    public MainActivityIntentProvider_Factory(AnalyticsModule analyticsModule) {
        this.module = analyticsModule;
    }

    @Override
    public MainActivityIntentProvider get() {
        // A null AnalyticsModule fails here before anything is created.
        Objects.requireNonNull(this.module);
        // Nothing from the module reaches the new provider.
        return new MainActivityIntentProvider();
    }
}
