package app.match.summary.stats.di.k;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new TopPlayersSection.
 */
public final class StatsStringsProvider implements Factory<TopPlayersSection> {

    public static final class InstanceHolder {
        public static final StatsStringsProvider INSTANCE = new StatsStringsProvider();
    }

    @Override
    public TopPlayersSection get() {
        return new TopPlayersSection();
    }
}
