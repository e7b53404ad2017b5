package app.di.bindings.d;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VideoAnalytics around one analytics logger, new per call.
 */
public final class ComponentProviderD implements Factory {
    public final Provider<AnalyticsLogger> provider;

    public ComponentProviderD(Provider<AnalyticsLogger> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AnalyticsLogger analyticsLogger = this.provider.get();

        return new VideoAnalytics(analyticsLogger);
    }
}
