/*
 * Gives injection sites a MatchReportSection. The factory has no fields, so a single copy in
 * InstanceHolder can be shared while each get still builds a separate section.
 */
package app.match.summary.matchreport;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new MatchReportSection.
 */
public final class MatchReportSection_Factory implements Factory<MatchReportSection> {

    public static final class InstanceHolder {
        public static final MatchReportSection_Factory INSTANCE = new MatchReportSection_Factory();
    }

    @Override
    public MatchReportSection get() {
        return new MatchReportSection();
    }
}
