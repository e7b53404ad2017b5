/*
 * Supplies one news screen logger standing for the full set of NewsScreenLogger bindings. The set
 * is fetched at each get() and handed to CompositeNewsLogger without any filtering or size check.
 */
package app.analytics.news;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed news screen loggers into one composite, new per call.
 */
public final class CompositeNewsLogger_Factory implements Factory {
    public final Provider<Set<NewsScreenLogger>> newsScreenLoggersProvider;

    public CompositeNewsLogger_Factory(Provider<Set<NewsScreenLogger>> newsScreenLoggersProvider) {
        this.newsScreenLoggersProvider = newsScreenLoggersProvider;
    }

    @Override
    public Object get() {
        Set<NewsScreenLogger> loggerSet = this.newsScreenLoggersProvider.get();

        return new CompositeNewsLogger(loggerSet);
    }
}
