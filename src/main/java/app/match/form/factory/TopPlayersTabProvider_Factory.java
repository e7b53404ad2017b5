/*
 * Dagger provider for TopPlayersTabProvider, which takes no constructor arguments.
 */
package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new TopPlayersTabProvider.
 */
public final class TopPlayersTabProvider_Factory implements Factory {
    @Override
    public Object get() {
        return new TopPlayersTabProvider();
    }

    /**
     * Holds the one factory instance callers reuse, since get keeps no state.
     */
    public static final class InstanceHolder {
        public static final TopPlayersTabProvider_Factory INSTANCE = new TopPlayersTabProvider_Factory();
    }
}
