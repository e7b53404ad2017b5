/*
 * Dagger factory that obtains the PlayerApi on each get. It hands the client module, a
 * ServiceFactory from the provider and the "client" key to StringHelpers.getService, then casts
 * and null-checks the result.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.PlayerApi;
import app.helpers.StringHelpers;

import java.util.Objects;

/**
 * Provides the PlayerApi service built through StringHelpers from the client module and the
 * current service factory under the "client" key.
 */
public final class PlayerApi_Factory implements dagger.internal.Factory {
    /**
     * Passed unchanged into every getService call.
     */
    public final ClientModule clientModule;
    /**
     * Read on every get and never stored, so a provider that returns new ServiceFactory instances
     * gives each call its own.
     */
    public final javax.inject.Provider<ServiceFactory> sourceProvider;

    public PlayerApi_Factory(ClientModule clientModule, javax.inject.Provider<ServiceFactory> sourceProvider) {
        this.clientModule = clientModule;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // The cast to PlayerApi fails with ClassCastException if the helper returns another type.
        PlayerApi playerApi = (PlayerApi) StringHelpers.getService(clientModule, sourceProvider.get(), "client", PlayerApi.class);
        // A null service is rejected at once so consumers never receive a null PlayerApi.
        Objects.requireNonNull(playerApi, "Cannot return null from a non-@Nullable @Provides method");
        return playerApi;
    }
}
