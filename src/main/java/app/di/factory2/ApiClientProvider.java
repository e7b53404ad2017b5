/*
 * Two Dagger factories build API clients: each get call fetches a ServiceFactory from the provider
 * and passes it, with the module, the key "client" and an interface class, to
 * StringHelpers.getService. The result is cast to TeamApi for the outer class, or to
 * BasketExploreApi for the nested one.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.TeamApi;
import app.helpers.StringHelpers;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.api.basketball.BasketExploreApi;

public final class ApiClientProvider implements Factory {
    public final ClientModule networkModule;
    public final Provider<ServiceFactory> clientProvider;

    public ApiClientProvider(ClientModule networkModule, Provider<ServiceFactory> clientProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        TeamApi teamApi = (TeamApi) StringHelpers.getService(this.networkModule, this.clientProvider.get(), "client", TeamApi.class);
        // A null service fails here with a NullPointerException carrying Dagger's message, so
        // injected fields never receive null.
        Objects.requireNonNull(teamApi, "Cannot return null from a non-@Nullable @Provides method");
        return teamApi;
    }

    public static final class BasketExploreApiProvider implements Factory {

        public final ClientModule module;
        public final Provider<ServiceFactory> clientProvider;

        public BasketExploreApiProvider(ClientModule input, Provider<ServiceFactory> input2) {
            module = input;
            clientProvider = input2;
        }

        @Override public Object get() {
            // This follows the same path as the outer get; only the requested class and the cast
            // differ.
            BasketExploreApi basketExploreApi = (BasketExploreApi) StringHelpers.getService(module, clientProvider.get(), "client", BasketExploreApi.class);
            Objects.requireNonNull(basketExploreApi, "Cannot return null from a non-@Nullable @Provides method");
            return basketExploreApi;
        }
    }
}
