package app.cache.module;

import app.datetime.DateFormatter;

import app.setup.ErrorHandler;

import i.b.c;

import l.a.a_2;

/**
 * Each get() asks all three providers and passes them to the constructor in the order
 * DateFormatter, ErrorHandler, MatchTimeCalculator.
 */
public final class CacheFactory implements c<MatchContentConverter> {
    public final a_2<DateFormatter> dataProvider;
    public final a_2<ErrorHandler> httpProvider;

    public final a_2<MatchTimeCalculator> loaderProvider;

    /**
     * The field names do not describe what each provider supplies; the type parameters do.
     */
    public CacheFactory(a_2<DateFormatter> dataProvider, a_2<ErrorHandler> httpProvider, a_2<MatchTimeCalculator> loaderProvider) {

        this.dataProvider = dataProvider;
        this.httpProvider = httpProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public MatchContentConverter get() {
        return new MatchContentConverter(dataProvider.get(), httpProvider.get(), loaderProvider.get());
    }
}
