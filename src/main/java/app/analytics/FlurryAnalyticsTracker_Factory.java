/*
 * Supplies the Flurry analytics tracker, taking its event logger from the provider at each get().
 */
package app.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the injected FlurryEventLogger in a new FlurryAnalyticsTracker on every get call.
 */
public final class FlurryAnalyticsTracker_Factory implements Factory {
    public final Provider<FlurryEventLogger> flurryEventLoggerProvider;

    public FlurryAnalyticsTracker_Factory(Provider<FlurryEventLogger> flurryEventLoggerProvider) {
        this.flurryEventLoggerProvider = flurryEventLoggerProvider;
    }

    @Override
    public Object get() {
        // This is resolved per call, so whether trackers share one logger depends on the
        // provider's scope, not on this factory.
        FlurryEventLogger flurryEventLogger = flurryEventLoggerProvider.get();
        return new FlurryAnalyticsTracker(flurryEventLogger);
    }
}
