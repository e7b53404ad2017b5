/*
 * Supplies the news logger that reports through a PageListener, unlike AnalyticsNewsLogger in the
 * same package, which uses an AnalyticsLogger.
 */
package app.analytics.news;

import app.analytics.fanout.PageListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LegacyNewsLogger on a page listener, not an analytics logger, new per call.
 */
public final class LegacyNewsLogger_Factory implements Factory {
    public final Provider<PageListener> pageListenerProvider;

    public LegacyNewsLogger_Factory(Provider<PageListener> pageListenerProvider) {
        this.pageListenerProvider = pageListenerProvider;
    }

    @Override
    public Object get() {
        PageListener pageListener = this.pageListenerProvider.get();

        return new LegacyNewsLogger(pageListener);
    }
}
