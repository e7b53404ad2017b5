package app.di.bindings.c2;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ConsentAnalytics around one analytics logger, new per call.
 */
public final class ComponentProviderC implements Factory {
    public final Provider<AnalyticsLogger> provider;

    public ComponentProviderC(Provider<AnalyticsLogger> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AnalyticsLogger analyticsLogger = this.provider.get();

        return new ConsentAnalytics(analyticsLogger);
    }
}
