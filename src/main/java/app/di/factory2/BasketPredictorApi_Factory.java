/*
 * Provides a BasketPredictorApi. get calls provideInstance, which pulls a ServiceFactory from the
 * provider and resolves the "client" service of the requested class through
 * StringHelpers.getService. get then rejects null. Nothing is cached, so each call performs a
 * fresh lookup.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.basketball.BasketPredictorApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Provides the basketball predictor API looked up from the service factory under the name
 * "client".
 */
public final class BasketPredictorApi_Factory implements Factory<BasketPredictorApi> {
    public final ClientModule module;
    /**
     * Read only inside provideInstance, once per get.
     */
    public final Provider<ServiceFactory> clientProvider;

    public BasketPredictorApi_Factory(ClientModule module, Provider<ServiceFactory> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public BasketPredictorApi get() {
        BasketPredictorApi predictorService = provideInstance(module, clientProvider);
        // A null service fails here with the standard non-nullable provision message.
        return Objects.requireNonNull(
                predictorService,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the module and provider as arguments instead of reading fields, so the lookup depends
     * on nothing else in this object.
     */
    private static BasketPredictorApi provideInstance(ClientModule module, Provider<ServiceFactory> clientProvider) {
        // Casts the lookup result; any other type throws ClassCastException.
        return (BasketPredictorApi) StringHelpers.getService(module, clientProvider.get(), "client", BasketPredictorApi.class);
    }
}
