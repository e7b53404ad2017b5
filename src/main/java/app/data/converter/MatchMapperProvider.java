package app.data.converter;

import com.google.gson.Gson;

import app.cache.module.MatchContentFactory;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds a new match converter from the current factory, parser and error handler.
 */
public final class MatchMapperProvider implements Factory {
    public final Provider<ErrorHandler> converterProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<MatchContentFactory> responseProvider;

    public MatchMapperProvider(Provider<MatchContentFactory> valueProvider, Provider<Gson> valueProvider2, Provider<ErrorHandler> valueProvider3) {
        this.responseProvider = valueProvider;
        this.gsonProvider = valueProvider2;
        this.converterProvider = valueProvider3;
    }

    @Override
    public Object get() {
        return new MatchJsonConverter(this.responseProvider.get(), this.gsonProvider.get(), this.converterProvider.get());
    }
}
