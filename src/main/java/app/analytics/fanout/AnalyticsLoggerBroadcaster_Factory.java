/*
 * Supplies a broadcaster that holds the whole set of PageListener instances; the set is fetched at
 * each get(), and an empty set is passed through as is.
 */
package app.analytics.fanout;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Wraps the page listener set in a broadcaster, new on each call.
 */
public final class AnalyticsLoggerBroadcaster_Factory implements Factory {
    public final Provider<Set<PageListener>> pageListenersProvider;

    public AnalyticsLoggerBroadcaster_Factory(Provider<Set<PageListener>> pageListenersProvider) {
        this.pageListenersProvider = pageListenersProvider;
    }

    @Override
    public Object get() {
        Set<PageListener> pageListeners = this.pageListenersProvider.get();

        return new AnalyticsLoggerBroadcaster(pageListeners);
    }
}
