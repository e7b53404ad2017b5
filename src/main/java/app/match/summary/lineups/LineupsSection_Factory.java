/*
 * Supplies LineupsSection objects for injection. It needs no inputs, so the one factory held in
 * InstanceHolder serves every caller.
 */
package app.match.summary.lineups;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new LineupsSection.
 */
public final class LineupsSection_Factory implements Factory<LineupsSection> {

    public static final class InstanceHolder {
        public static final LineupsSection_Factory INSTANCE = new LineupsSection_Factory();
    }

    @Override
    public LineupsSection get() {
        return new LineupsSection();
    }
}
