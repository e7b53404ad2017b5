package app.analytics.provider;

import app.setup.ErrorHandler;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonAdapterFactory implements Factory {
    public final Provider<ErrorHandler> analyticsProvider;
    public final Provider<Gson> gsonProvider;

    public GsonAdapterFactory(Provider<ErrorHandler> valueProvider, Provider<Gson> valueProvider2) {
        this.analyticsProvider = valueProvider;
        this.gsonProvider = valueProvider2;
    }

    @Override
    public Object get() {
        // Both dependencies are resolved on every call, so each JsonConverter gets whatever
        // ErrorHandler and Gson the providers hand out then.
        return new JsonConverter(this.analyticsProvider.get(), this.gsonProvider.get());
    }
}
