package app.analytics.news;

import app.analytics.fanout.PageListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LegacyNewsLogger on a page listener, not an analytics logger, new per call.
 */
public final class ComponentWrapperProviderE implements Factory {
    public final Provider<PageListener> provider;

    public ComponentWrapperProviderE(Provider<PageListener> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        PageListener analyticsLogger = this.provider.get();

        return new LegacyNewsLogger(analyticsLogger);
    }
}
