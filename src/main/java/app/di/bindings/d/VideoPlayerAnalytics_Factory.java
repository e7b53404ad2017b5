/*
 * Dagger factory with a single dependency: get() resolves the AnalyticsMediator provider and
 * passes the result as the only VideoPlayerAnalytics constructor argument, with nothing cached in
 * the factory.
 */
package app.di.bindings.d;

import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VideoPlayerAnalytics on the mediator rather than a plain logger, new per call.
 */
public final class VideoPlayerAnalytics_Factory implements Factory {
    public final Provider<AnalyticsMediator> analyticsMediatorProvider;

    public VideoPlayerAnalytics_Factory(Provider<AnalyticsMediator> analyticsMediatorProvider) {
        this.analyticsMediatorProvider = analyticsMediatorProvider;
    }

    @Override
    public Object get() {
        // A fresh provider call per get, made only when an instance is requested.
        AnalyticsMediator analyticsMediator = this.analyticsMediatorProvider.get();

        return new VideoPlayerAnalytics(analyticsMediator);
    }
}
