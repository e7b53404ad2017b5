package app.analytics.fanout;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Wraps the page listener set in a broadcaster, new on each call.
 */
public final class ServiceSetWrapperProvider implements Factory {
    public final Provider<Set<PageListener>> pageListenersProvider;

    public ServiceSetWrapperProvider(Provider<Set<PageListener>> pageListenersProvider) {
        this.pageListenersProvider = pageListenersProvider;
    }

    @Override
    public Object get() {
        Set<PageListener> pageListeners = this.pageListenersProvider.get();

        return new AnalyticsLoggerBroadcaster(pageListeners);
    }
}
