/*
 * Obtains the ExploreApi through StringHelpers.getService, passing the ClientModule, a
 * ServiceFactory fetched from the provider, and the interface class; the result is cast and
 * rejected if null.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.ExploreApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Supplies the ExploreApi from the service factory under the "client" key.
 */
public final class ExploreApi_Factory implements Factory {
    public final ClientModule module;
    /**
     * Read on every get; this factory keeps no service of its own.
     */
    public final Provider<ServiceFactory> clientProvider;

    public ExploreApi_Factory(ClientModule clientModule, Provider<ServiceFactory> clientProvider) {
        this.module = clientModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if the service found is not an ExploreApi.
        ExploreApi exploreApi = (ExploreApi) StringHelpers.getService(this.module, this.clientProvider.get(), "client", ExploreApi.class);
        // A null service is turned into an immediate NullPointerException with this message
        // instead of leaking null to dependents.
        Objects.requireNonNull(exploreApi, "Cannot return null from a non-@Nullable @Provides method");
        // Callers receive whatever instance the helper returned, and nothing is cached here.
        return exploreApi;
    }
}
