/*
 * Provides TopPlayersSection objects with no dependencies. The factory in InstanceHolder.INSTANCE
 * is shared, while each section it returns is new.
 */
package app.match.summary.stats.di.k;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new TopPlayersSection.
 */
public final class TopPlayersSection_Factory implements Factory<TopPlayersSection> {

    public static final class InstanceHolder {
        public static final TopPlayersSection_Factory INSTANCE = new TopPlayersSection_Factory();
    }

    @Override
    public TopPlayersSection get() {
        return new TopPlayersSection();
    }
}
