/*
 * Produces the football TablesApi on each get. It asks StringHelpers.getService for the service,
 * passing the client module, the current ServiceFactory, the key "client" and the interface class.
 * The result is cast and rejected if null; no instance is cached in this class.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.TablesApi;
import app.helpers.StringHelpers;

import java.util.Objects;

/**
 * Provides the TablesApi service built through StringHelpers from the client module and the
 * current service factory under the "client" key.
 */
public final class TablesApi_Factory implements dagger.internal.Factory {
    public final ClientModule clientModule;
    /**
     * Queried on every get rather than once at construction, so each call uses whatever
     * ServiceFactory the provider returns at that time.
     */
    public final javax.inject.Provider<ServiceFactory> sourceProvider;

    public TablesApi_Factory(ClientModule clientModule, javax.inject.Provider<ServiceFactory> sourceProvider) {
        this.clientModule = clientModule;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        // The cast to TablesApi fails with ClassCastException if the helper returns another type.
        TablesApi tableApi = (TablesApi) StringHelpers.getService(clientModule, sourceProvider.get(), "client", TablesApi.class);
        // A null service is rejected at once so consumers never receive a null TablesApi.
        Objects.requireNonNull(tableApi, "Cannot return null from a non-@Nullable @Provides method");
        return tableApi;
    }
}
