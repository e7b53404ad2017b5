package app.cache.module;

import app.datetime.DateComparator;

import i.b.c;

import l.a.a_2;

/**
 * Each get() builds a new MatchContentUpdater from a DateComparator and a MatchTimeCalculator,
 * taken from the providers in that order.
 */
public final class DataCacheFactory implements c<MatchContentUpdater> {
    public final a_2<DateComparator> dataProvider;
    public final a_2<MatchTimeCalculator> loaderProvider;

    public DataCacheFactory(a_2<DateComparator> dataProvider, a_2<MatchTimeCalculator> loaderProvider) {
        this.dataProvider = dataProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public MatchContentUpdater get() {
        return new MatchContentUpdater(dataProvider.get(), loaderProvider.get());
    }
}
