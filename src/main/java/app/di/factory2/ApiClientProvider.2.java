package app.di.factory2;

import app.api.basketball.BasketExploreApi;
import app.api.client.ServiceFactory;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Builds the basketball explore API from the "client" service factory.
 */
public final class ApiClientProvider implements Factory {

    public final ClientModule module;
    public final Provider<ServiceFactory> clientProvider;

    public ApiClientProvider(ClientModule input, Provider<ServiceFactory> input2) {
        module = input;
        clientProvider = input2;
    }

    @Override public Object get() {
        BasketExploreApi basketExploreApi = (BasketExploreApi) StringHelpers.getService(module, clientProvider.get(), "client", BasketExploreApi.class);
        // A null service from getService fails here, so callers never receive null.
        Objects.requireNonNull(basketExploreApi, "Cannot return null from a non-@Nullable @Provides method");
        return basketExploreApi;
    }
}
