/*
 * Builds EventJsonConverter objects from a Gson parser, an ErrorHandler and a Converter from Event
 * to EventContent. Each of the three is resolved once per get(), so every converter gets the
 * values current at that call and nothing is shared through this factory.
 */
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
public final class EventJsonConverter_Factory implements Factory {
    public final Provider<Gson> gsonProvider;
    public final Provider<Converter<Event, EventContent>> mapperProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The argument order differs from the field order, so callers must pass parser, error handler,
     * then mapper.
     */
    public EventJsonConverter_Factory(Provider<Gson> gsonProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Converter<Event, EventContent>> mapperProvider) {
        this.gsonProvider = gsonProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // Values go to EventJsonConverter as parser, error handler, mapper, which is the
        // constructor's parameter order, not the field order.
        return new EventJsonConverter(this.gsonProvider.get(), this.errorHandlerProvider.get(), this.mapperProvider.get());
    }
}
