package app.analytics.explore;

import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DefaultExploreLogger on the mediator, new on each call.
 */
public final class ComponentProviderG implements Factory {
    public final Provider<AnalyticsMediator> provider;

    public ComponentProviderG(Provider<AnalyticsMediator> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AnalyticsMediator analyticsMediator = this.provider.get();

        return new DefaultExploreLogger(analyticsMediator);
    }
}
