package app.analytics.fanout;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Wraps the page listener set in a broadcaster, new on each call.
 */
public final class ServiceSetWrapperProvider implements Factory {
    public final Provider<Set<PageListener>> serviceSet;

    public ServiceSetWrapperProvider(Provider<Set<PageListener>> serviceSet) {
        this.serviceSet = serviceSet;
    }

    @Override
    public Object get() {
        Set<PageListener> services = this.serviceSet.get();

        return new AnalyticsLoggerBroadcaster(services);
    }
}
