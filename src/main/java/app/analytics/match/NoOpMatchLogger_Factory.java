/*
 * Supplies a match logger built on a PageListener rather than an AnalyticsLogger; the listener is
 * fetched from its provider on every get(), and nothing is kept.
 */
package app.analytics.match;

import app.analytics.fanout.PageListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NoOpMatchLogger on a page listener, new on each call.
 */
public final class NoOpMatchLogger_Factory implements Factory {

    public final Provider<PageListener> pageListenerProvider;

    public NoOpMatchLogger_Factory(Provider<PageListener> pageListenerProvider) {
        this.pageListenerProvider = pageListenerProvider;
    }

    @Override
    public Object get() {
        PageListener pageListener = this.pageListenerProvider.get();

        return new NoOpMatchLogger(pageListener);
    }
}
