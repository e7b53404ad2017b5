/*
 * Produces the FavoriteByIdsApi directly from ServiceFactory.create rather than through a helper.
 * Three checks run in order: the module reference, the service factory, then the created service.
 * The module itself is not used beyond its null check.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.FavoriteByIdsApi;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies FavoriteByIdsApi by asking the shared ServiceFactory to create the interface.
 */
public final class FavoriteByIdsApi_Factory implements Factory<FavoriteByIdsApi> {
    public final ClientModule module;
    public final Provider<ServiceFactory> clientProvider;

    public FavoriteByIdsApi_Factory(ClientModule clientModule, Provider<ServiceFactory> valueProvider) {
        this.module = clientModule;
        this.clientProvider = valueProvider;
    }

    @Override
    public FavoriteByIdsApi get() {
        ClientModule clientModule = this.module;
        // The service factory is fetched before the module is checked, so provider failures come
        // first.
        ServiceFactory serviceFactory = this.clientProvider.get();
        Objects.requireNonNull(clientModule);
        // A null service factory throws naming the client parameter before create is called.
        Intrinsics.checkNotNullParameter(serviceFactory, "client");
        // create is asked for the interface class; the instance it returns goes to callers
        // unchanged, and create is called again on every get.
        FavoriteByIdsApi favoriteApi2 = serviceFactory.create(FavoriteByIdsApi.class);
        // A null result from create fails here instead of being injected.
        Objects.requireNonNull(favoriteApi2, "Cannot return null from a non-@Nullable @Provides method");
        return favoriteApi2;
    }
}
