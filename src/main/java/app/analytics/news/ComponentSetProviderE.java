package app.analytics.news;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed news screen loggers into one composite, new per call.
 */
public final class ComponentSetProviderE implements Factory {
    public final Provider<Set<NewsScreenLogger>> providerSet;

    public ComponentSetProviderE(Provider<Set<NewsScreenLogger>> providerSet) {
        this.providerSet = providerSet;
    }

    @Override
    public Object get() {
        Set<NewsScreenLogger> loggerSet = this.providerSet.get();

        return new CompositeNewsLogger(loggerSet);
    }
}
