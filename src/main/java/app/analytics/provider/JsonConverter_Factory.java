/*
 * Supplies JsonConverter built from the ErrorHandler and a Gson instance, with the error handler
 * first in both the factory constructor and the JsonConverter call.
 */
package app.analytics.provider;

import app.setup.ErrorHandler;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields keep providers, not values, so nothing is resolved until get() runs.
 */
public final class JsonConverter_Factory implements Factory {
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<Gson> gsonProvider;

    public JsonConverter_Factory(Provider<ErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are resolved on every call, so each JsonConverter gets whatever
        // ErrorHandler and Gson the providers hand out then.
        return new JsonConverter(this.errorHandlerProvider.get(), this.gsonProvider.get());
    }
}
