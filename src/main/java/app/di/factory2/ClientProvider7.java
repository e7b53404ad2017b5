package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.FavoriteApi2;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies FavoriteApi2 by asking the shared ServiceFactory to create the interface.
 */
public final class ClientProvider7 implements Factory<FavoriteApi2> {
    public final ClientModule module;
    public final Provider<ServiceFactory> clientProvider;

    public ClientProvider7(ClientModule clientModule, Provider<ServiceFactory> valueProvider) {
        this.module = clientModule;
        this.clientProvider = valueProvider;
    }

    @Override
    public FavoriteApi2 get() {
        ClientModule clientModule = this.module;
        // The service factory is fetched before the module is checked, so provider failures come
        // first.
        ServiceFactory serviceFactory = this.clientProvider.get();
        Objects.requireNonNull(clientModule);
        // A null service factory throws naming the client parameter before create is called.
        Intrinsics.checkNotNullParameter(serviceFactory, "client");
        FavoriteApi2 favoriteApi2 = serviceFactory.create(FavoriteApi2.class);
        // A null result from create fails here instead of being injected.
        Objects.requireNonNull(favoriteApi2, "Cannot return null from a non-@Nullable @Provides method");
        return favoriteApi2;
    }
}
