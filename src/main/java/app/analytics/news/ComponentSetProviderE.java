package app.analytics.news;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed news screen loggers into one composite, new per call.
 */
public final class ComponentSetProviderE implements Factory {
    public final Provider<Set<NewsScreenLogger>> newsScreenLoggersProvider;

    public ComponentSetProviderE(Provider<Set<NewsScreenLogger>> newsScreenLoggersProvider) {
        this.newsScreenLoggersProvider = newsScreenLoggersProvider;
    }

    @Override
    public Object get() {
        Set<NewsScreenLogger> loggerSet = this.newsScreenLoggersProvider.get();

        return new CompositeNewsLogger(loggerSet);
    }
}
