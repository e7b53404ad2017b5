package app.analytics.comscore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the current service in a new analytics logger.
 */
public final class TrackerProvider implements Factory {
    public final Provider<ComscoreService> provider;

    public TrackerProvider(Provider<ComscoreService> valueProvider) {
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        return new ComscoreAnalyticsLogger(this.provider.get());
    }
}
