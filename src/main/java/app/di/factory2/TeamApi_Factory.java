/*
 * Two factories for API services built by the same lookup: the outer class yields TeamApi and the
 * nested SocketApiProvider yields SocketApi. Both call StringHelpers.getService with their own
 * ClientModule, the ServiceFactory from their provider, the key "client" and the wanted interface
 * class, then cast the result and reject null. The nested class is static, so it keeps its own
 * module and provider and needs no outer instance.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.TeamApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;
import app.api.football.SocketApi;

/**
 * Provides TeamApi through the same "client" lookup that MatchApi_Factory uses for MatchApi.
 */
public final class TeamApi_Factory implements Factory {
    /**
     * Module passed to the service lookup on each get.
     */
    public final ClientModule module;
    /**
     * Read on every get, not once at construction.
     */
    public final Provider<ServiceFactory> serviceFactoryProvider;

    public TeamApi_Factory(ClientModule module, Provider<ServiceFactory> factory) {
        this.module = module;
        this.serviceFactoryProvider = factory;
    }

    @Override
    public Object get() {
        // The cast throws if the lookup returns something other than a TeamApi.
        TeamApi service = (TeamApi) StringHelpers.getService(module, serviceFactoryProvider.get(), "client", TeamApi.class);
        // Dagger contract: a provides method without @Nullable must not return null, so null fails
        // here.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    /**
     * Supplies a SocketApi created from the service factory by the client module.
     */
    public static final class SocketApiProvider implements Factory {
       /**
        * A separate copy from the outer class's module, set only by this constructor.
        */
       public final ClientModule module;
       /**
        * Supplies the ServiceFactory for each SocketApi lookup, read on every get.
        */
       public final Provider<ServiceFactory> clientSourceProvider;

       public SocketApiProvider(ClientModule clientModule, Provider<ServiceFactory> clientSourceProvider) {
          this.module = clientModule;
          this.clientSourceProvider = clientSourceProvider;
       }

       @Override
       public Object get() {
          // Passes the module, the factory, the name "client" and the interface class, then casts the
          // result to SocketApi.
          SocketApi socketApi = (SocketApi) StringHelpers.getService(this.module, this.clientSourceProvider.get(), "client", SocketApi.class);
          // A null service fails here instead of being injected.
          Objects.requireNonNull(socketApi, "Cannot return null from a non-@Nullable @Provides method");
          return socketApi;
       }
    }
}
