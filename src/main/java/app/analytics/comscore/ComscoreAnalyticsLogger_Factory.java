/*
 * Supplies the Comscore analytics logger; the service it wraps is taken from its provider at each
 * get(), so this factory holds no service of its own.
 */
package app.analytics.comscore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the current service in a new analytics logger.
 */
public final class ComscoreAnalyticsLogger_Factory implements Factory {
    public final Provider<ComscoreService> comscoreServiceProvider;

    public ComscoreAnalyticsLogger_Factory(Provider<ComscoreService> comscoreServiceProvider) {
        this.comscoreServiceProvider = comscoreServiceProvider;
    }

    @Override
    public Object get() {
        return new ComscoreAnalyticsLogger(this.comscoreServiceProvider.get());
    }
}
