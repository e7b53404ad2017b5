/*
 * Typed Dagger factory for MatchContentUpdater, which is built from a DateComparator and a
 * MatchTimeCalculator.
 */
package app.cache.module;

import app.datetime.DateComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MatchContentUpdater from a DateComparator and a MatchTimeCalculator,
 * taken from the providers in that order.
 */
public final class MatchContentUpdater_Factory implements Factory<MatchContentUpdater> {
    /**
     * Both providers are stored unchecked, so a null one throws only when get runs.
     */
    public final Provider<DateComparator> dateComparatorProvider;
    public final Provider<MatchTimeCalculator> matchTimeCalculatorProvider;

    public MatchContentUpdater_Factory(Provider<DateComparator> dateComparatorProvider, Provider<MatchTimeCalculator> matchTimeCalculatorProvider) {
        this.dateComparatorProvider = dateComparatorProvider;
        this.matchTimeCalculatorProvider = matchTimeCalculatorProvider;
    }

    /**
     * Nothing is cached, so repeated calls return distinct updaters even if the providers return
     * shared dependencies.
     */
    @Override
    public MatchContentUpdater get() {
        return new MatchContentUpdater(dateComparatorProvider.get(), matchTimeCalculatorProvider.get());
    }
}
