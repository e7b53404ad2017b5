/*
 * Supplies the debug analytics logger built on a PageAdListener, the same listener type the ad
 * view inflater passes to each ad view as its debug logger.
 */
package app.analytics.debug;

import app.logging.PageAdListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the current page ad listener in a new debug logger.
 */
public final class DebugAnalyticsLogger_Factory implements Factory {
    public final Provider<PageAdListener> pageAdListenerProvider;

    public DebugAnalyticsLogger_Factory(Provider<PageAdListener> pageAdListenerProvider) {
        this.pageAdListenerProvider = pageAdListenerProvider;
    }

    @Override
    public Object get() {
        return new DebugAnalyticsLogger(this.pageAdListenerProvider.get());
    }
}
