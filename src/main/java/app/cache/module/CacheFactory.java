package app.cache.module;

import app.datetime.DateFormatter;

import app.setup.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks all three providers and passes them to the constructor in the order
 * DateFormatter, ErrorHandler, MatchTimeCalculator.
 */
public final class CacheFactory implements Factory<MatchContentConverter> {
    public final Provider<DateFormatter> dataProvider;
    public final Provider<ErrorHandler> httpProvider;

    public final Provider<MatchTimeCalculator> loaderProvider;

    /**
     * The field names do not describe what each provider supplies; the type parameters do.
     */
    public CacheFactory(Provider<DateFormatter> dataProvider, Provider<ErrorHandler> httpProvider, Provider<MatchTimeCalculator> loaderProvider) {

        this.dataProvider = dataProvider;
        this.httpProvider = httpProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public MatchContentConverter get() {
        return new MatchContentConverter(dataProvider.get(), httpProvider.get(), loaderProvider.get());
    }
}
