/*
 * Supplies the explore logger, built on the AnalyticsMediator rather than on a single
 * AnalyticsLogger.
 */
package app.analytics.explore;

import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DefaultExploreLogger on the mediator, new on each call.
 */
public final class DefaultExploreLogger_Factory implements Factory {
    public final Provider<AnalyticsMediator> analyticsMediatorProvider;

    public DefaultExploreLogger_Factory(Provider<AnalyticsMediator> analyticsMediatorProvider) {
        this.analyticsMediatorProvider = analyticsMediatorProvider;
    }

    @Override
    public Object get() {
        // This is fetched per call; if the provider hands out new instances, each logger gets its
        // own mediator with its own logger set.
        AnalyticsMediator analyticsMediator = this.analyticsMediatorProvider.get();

        return new DefaultExploreLogger(analyticsMediator);
    }
}
