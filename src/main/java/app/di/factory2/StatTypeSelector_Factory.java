/*
 * Factory for StatTypeSelector whose only dependency is an AnalyticsModule reference. That
 * reference is checked on every get, and the selector is built with no arguments.
 */
package app.di.factory2;

import app.match.stats.StatTypeSelector;
import dagger.internal.Factory;
import java.util.Objects;

/**
 * Hands out a new StatTypeSelector on every get(), so callers never share one.
 */
public final class StatTypeSelector_Factory implements Factory {
    public final AnalyticsModule module;

    public StatTypeSelector_Factory(AnalyticsModule analyticsModule) {
        this.module = analyticsModule;
    }

    @Override
    public Object get() {
        // Only checks that the module is present; its state is never read.
        Objects.requireNonNull(this.module);
        return new StatTypeSelector();
    }
}
