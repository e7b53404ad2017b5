package app.cache.module;

import app.datetime.DateComparator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MatchContentUpdater from a DateComparator and a MatchTimeCalculator,
 * taken from the providers in that order.
 */
public final class DataCacheFactory implements Factory<MatchContentUpdater> {
    public final Provider<DateComparator> dataProvider;
    public final Provider<MatchTimeCalculator> loaderProvider;

    public DataCacheFactory(Provider<DateComparator> dataProvider, Provider<MatchTimeCalculator> loaderProvider) {
        this.dataProvider = dataProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public MatchContentUpdater get() {
        return new MatchContentUpdater(dataProvider.get(), loaderProvider.get());
    }
}
