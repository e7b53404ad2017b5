package app.di.factory2;

import app.api.football.SocketApi;
import app.api.client.ServiceFactory;
import dagger.internal.Factory;

import javax.inject.Provider;
import java.util.Objects;

/**
 * Supplies a SocketApi created from the service factory by the client module.
 */
public final class ClientProvider3 implements Factory {
   public final ClientModule module;
   public final Provider<ServiceFactory> clientSourceProvider;

   public ClientProvider3(ClientModule clientModule, Provider<ServiceFactory> clientSourceProvider) {
      this.module = clientModule;
      this.clientSourceProvider = clientSourceProvider;
   }

   @Override
   public Object get() {
      // Passes the module, the factory, the name "client" and the interface class, then casts the
      // result to SocketApi.
      SocketApi socketApi = (SocketApi) h.c.a.a.a_2.c0(this.module, this.clientSourceProvider.get(), "client", SocketApi.class);
      // A null service fails here instead of being injected.
      Objects.requireNonNull(socketApi, "Cannot return null from a non-@Nullable @Provides method");
      return socketApi;
   }
}
