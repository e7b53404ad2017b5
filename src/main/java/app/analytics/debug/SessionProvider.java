package app.analytics.debug;

import app.logging.PageAdListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the current page ad listener in a new debug logger.
 */
public final class SessionProvider implements Factory {
    public final Provider<PageAdListener> pageAdListenerProvider;

    public SessionProvider(Provider<PageAdListener> pageAdListenerProvider) {
        this.pageAdListenerProvider = pageAdListenerProvider;
    }

    @Override
    public Object get() {
        return new DebugAnalyticsLogger(this.pageAdListenerProvider.get());
    }
}
