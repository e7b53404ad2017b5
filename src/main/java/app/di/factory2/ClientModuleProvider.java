/*
 * Supplies an InfoPageRowFactory to dependency injection. Each get() takes a ServiceFactory from
 * the provider and passes it to h.c.a.a.a_2.c0, together with the module, the key "client" and the
 * InfoPageRowFactory class, then casts the result.
 */
package app.di.factory2;

import java.util.Objects;

import javax.inject.Provider;

import app.api.client.ServiceFactory;
import app.scores.mobile.network.api.client.InfoPageRowFactory;
import dagger.internal.Factory;

public final class ClientModuleProvider implements Factory {
    public final ClientModule module;

    public final Provider<ServiceFactory> serviceFactoryProvider;

    public ClientModuleProvider(ClientModule module, Provider<ServiceFactory> serviceFactoryProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    @Override
    public Object get() {
        InfoPageRowFactory infoPageRowFactory = (InfoPageRowFactory) h.c.a.a.a_2.c0(this.module, this.serviceFactoryProvider.get(), "client", InfoPageRowFactory.class);
        // A null result throws a NullPointerException here, so the failure shows up at this
        // factory rather than later where the value is injected.
        Objects.requireNonNull(infoPageRowFactory, "Cannot return null from a non-@Nullable @Provides method");
        return infoPageRowFactory;
    }
}
