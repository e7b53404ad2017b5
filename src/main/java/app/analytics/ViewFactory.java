package app.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the injected FlurryEventLogger in a new FlurryAnalyticsTracker on every get call.
 */
public final class ViewFactory implements Factory {
    public final Provider<FlurryEventLogger> provider;

    public ViewFactory(Provider<FlurryEventLogger> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        FlurryEventLogger _analyticsLogger = provider.get();
        return new FlurryAnalyticsTracker(_analyticsLogger);
    }
}
