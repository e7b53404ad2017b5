/*
 * Supplies one force update logger that holds the whole set of ForceUpdateLogger bindings. The set
 * is fetched at each get() and passed on as given, empty or not.
 */
package app.analytics.update;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed force update loggers into one composite, new per call.
 */
public final class CompositeForceUpdateLogger_Factory implements Factory {
    public final Provider<Set<ForceUpdateLogger>> forceUpdateLoggersProvider;

    public CompositeForceUpdateLogger_Factory(Provider<Set<ForceUpdateLogger>> forceUpdateLoggersProvider) {
        this.forceUpdateLoggersProvider = forceUpdateLoggersProvider;
    }

    @Override
    public Object get() {
        Set<ForceUpdateLogger> loggerSet = this.forceUpdateLoggersProvider.get();

        return new CompositeForceUpdateLogger(loggerSet);
    }
}
