/*
 * Typed Dagger factory that assembles a MatchContentConverter from a date formatter, an error
 * handler and a MatchTimeCalculator from this same package.
 */
package app.cache.module;

import app.datetime.DateFormatter;

import app.setup.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks all three providers and passes them to the constructor in the order
 * DateFormatter, ErrorHandler, MatchTimeCalculator.
 */
public final class MatchContentConverter_Factory implements Factory<MatchContentConverter> {
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    public final Provider<MatchTimeCalculator> matchTimeCalculatorProvider;

    /**
     * Providers are kept as given and not called here, so building the factory creates none of the
     * dependencies.
     */
    public MatchContentConverter_Factory(Provider<DateFormatter> dateFormatterProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MatchTimeCalculator> matchTimeCalculatorProvider) {

        this.dateFormatterProvider = dateFormatterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.matchTimeCalculatorProvider = matchTimeCalculatorProvider;
    }

    /**
     * All three types differ, so a reordered argument list would fail to compile.
     */
    @Override
    public MatchContentConverter get() {
        return new MatchContentConverter(dateFormatterProvider.get(), errorHandlerProvider.get(), matchTimeCalculatorProvider.get());
    }
}
