/*
 * Provides a BasketPlayerApi. get delegates to provideInstance, which resolves a ServiceFactory
 * from the provider and asks StringHelpers.getService for the "client" service of that class. get
 * then refuses a null result. No instance is cached, so every call repeats the lookup.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.basketball.BasketPlayerApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Provides the basketball player API built by the service factory, keyed by the name "client".
 */
public final class BasketPlayerApi_Factory implements Factory<BasketPlayerApi> {
    /**
     * Passed unchanged as the first argument of the lookup.
     */
    public final ClientModule module;
    public final Provider<ServiceFactory> clientProvider;

    public BasketPlayerApi_Factory(ClientModule module, Provider<ServiceFactory> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public BasketPlayerApi get() {
        BasketPlayerApi playerService = provideInstance(module, clientProvider);
        // A null from the service lookup is turned into a NullPointerException carrying this
        // message, instead of being handed on.
        return Objects.requireNonNull(
                playerService,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static, so it reads only its arguments and never the factory's fields.
     */
    private static BasketPlayerApi provideInstance(ClientModule module, Provider<ServiceFactory> clientProvider) {
        // The cast assumes the lookup returns the requested class; any other type throws
        // ClassCastException here.
        return (BasketPlayerApi) StringHelpers.getService(module, clientProvider.get(), "client", BasketPlayerApi.class);
    }
}
