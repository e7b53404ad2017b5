package app.match.summary.lineups;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new LineupsSection.
 */
public final class StatsFormatterProvider implements Factory<LineupsSection> {

    public static final class InstanceHolder {
        public static final StatsFormatterProvider INSTANCE = new StatsFormatterProvider();
    }

    @Override
    public LineupsSection get() {
        return new LineupsSection();
    }
}
