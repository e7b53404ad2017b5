package app.match.summary.matchreport;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new MatchReportSection.
 */
public final class StatsColorProvider implements Factory<MatchReportSection> {

    public static final class InstanceHolder {
        public static final StatsColorProvider INSTANCE = new StatsColorProvider();
    }

    @Override
    public MatchReportSection get() {
        return new MatchReportSection();
    }
}
