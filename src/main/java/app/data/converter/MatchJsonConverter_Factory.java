/*
 * Builds MatchJsonConverter objects from a MatchContentFactory, a Gson parser and an ErrorHandler.
 * Each is resolved once per get() and handed to a new converter.
 */
package app.data.converter;

import com.google.gson.Gson;

import app.cache.module.MatchContentFactory;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds a new match converter from the current factory, parser and error handler.
 */
public final class MatchJsonConverter_Factory implements Factory {
    /**
     * Fields are declared in the reverse of the constructor's order. get() follows the
     * constructor: content factory, parser, error handler.
     */
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<MatchContentFactory> matchContentFactoryProvider;

    public MatchJsonConverter_Factory(Provider<MatchContentFactory> matchContentFactoryProvider, Provider<Gson> gsonProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.matchContentFactoryProvider = matchContentFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        return new MatchJsonConverter(this.matchContentFactoryProvider.get(), this.gsonProvider.get(), this.errorHandlerProvider.get());
    }
}
