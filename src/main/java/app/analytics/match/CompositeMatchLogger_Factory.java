/*
 * Supplies one match logger standing for the whole set of MatchLogger bindings; the set is read
 * from its provider on each call and passed on with no check on its size.
 */
package app.analytics.match;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed match loggers into one CompositeMatchLogger, new per call.
 */
public final class CompositeMatchLogger_Factory implements Factory {

    public final Provider<Set<MatchLogger>> matchLoggersProvider;

    public CompositeMatchLogger_Factory(Provider<Set<MatchLogger>> matchLoggersProvider) {
        this.matchLoggersProvider = matchLoggersProvider;
    }

    @Override
    public Object get() {
        Set<MatchLogger> loggerSet = this.matchLoggersProvider.get();

        return new CompositeMatchLogger(loggerSet);
    }
}
