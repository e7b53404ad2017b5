package app.data.converter;

import com.google.gson.Gson;
import com.evtedor.livescores.data.entities.football.match.Event;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import app.functional.Converter;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds a new event converter from the current parser, error handler and mapper.
 */
public final class EventMapperProvider implements Factory {
    public final Provider<Gson> gsonProvider;
    public final Provider<Converter<Event, EventContent>> mapperProvider;
    public final Provider<ErrorHandler> sourceProvider;

    /**
     * The argument order differs from the field order, so callers must pass parser, error handler,
     * then mapper.
     */
    public EventMapperProvider(Provider<Gson> valueProvider, Provider<ErrorHandler> valueProvider2, Provider<Converter<Event, EventContent>> valueProvider3) {
        this.gsonProvider = valueProvider;
        this.sourceProvider = valueProvider2;
        this.mapperProvider = valueProvider3;
    }

    @Override
    public Object get() {
        return new EventJsonConverter(this.gsonProvider.get(), this.sourceProvider.get(), this.mapperProvider.get());
    }
}
