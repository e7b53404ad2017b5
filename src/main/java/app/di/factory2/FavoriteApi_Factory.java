/*
 * Yields the FavoriteApi by passing the ClientModule, a ServiceFactory taken from the provider on
 * each call, and the FavoriteApi class to StringHelpers.getService, then null-checking the result.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.FavoriteApi;
import dagger.internal.Factory;
import app.helpers.StringHelpers;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Supplies FavoriteApi by having the shared service factory create the service interface.
 */
public final class FavoriteApi_Factory implements Factory<FavoriteApi> {
    public final ClientModule module;
    /**
     * Queried once per get, before the helper runs, so a failure in this provider surfaces ahead
     * of any error from the helper.
     */
    public final Provider<ServiceFactory> clientProvider;

    public FavoriteApi_Factory(ClientModule clientModule, Provider<ServiceFactory> valueProvider) {
        this.module = clientModule;
        this.clientProvider = valueProvider;
    }

    @Override
    public FavoriteApi get() {
        // The string names the client argument for null checking inside the helper; the cast
        // relies on the helper returning an instance of the requested class.
        FavoriteApi favoriteApi = (FavoriteApi) StringHelpers.getService(this.module, this.clientProvider.get(), "client", FavoriteApi.class);
        // A null service fails fast here instead of being injected as a null dependency.
        Objects.requireNonNull(favoriteApi, "Cannot return null from a non-@Nullable @Provides method");
        // Nothing is cached, so each get asks the helper again.
        return favoriteApi;
    }
}
