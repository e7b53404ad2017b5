package app.di.bindings.d;

import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VideoPlayerAnalytics on the mediator rather than a plain logger, new per call.
 */
public final class ComponentSingleProviderD implements Factory {
    public final Provider<AnalyticsMediator> provider;

    public ComponentSingleProviderD(Provider<AnalyticsMediator> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AnalyticsMediator analyticsMediator = this.provider.get();

        return new VideoPlayerAnalytics(analyticsMediator);
    }
}
