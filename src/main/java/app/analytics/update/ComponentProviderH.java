package app.analytics.update;

import app.analytics.mediator.AnalyticsLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DefaultForceUpdateLogger around one analytics logger, new per call.
 */
public final class ComponentProviderH implements Factory {
    public final Provider<AnalyticsLogger> provider;

    public ComponentProviderH(Provider<AnalyticsLogger> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AnalyticsLogger analyticsLogger = this.provider.get();

        return new DefaultForceUpdateLogger(analyticsLogger);
    }
}
