package app.analytics.news;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AnalyticsNewsLogger around one analytics logger, new per call.
 */
public final class ComponentProviderE implements Factory {
    public final Provider<AnalyticsLogger> provider;

    public ComponentProviderE(Provider<AnalyticsLogger> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AnalyticsLogger analyticsLogger = this.provider.get();

        return new AnalyticsNewsLogger(analyticsLogger);
    }
}
