/*
 * Dagger factory that produces RegisterApi. It passes the client module, a ServiceFactory taken
 * from clientProvider and the "client" key to StringHelpers.getService, casts the result to
 * RegisterApi and refuses null.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.RegisterApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Provides the RegisterApi service built from the client module and the current ServiceFactory.
 */
public final class RegisterApi_Factory implements Factory<RegisterApi> {

  /**
   * Passed unchanged into every getService call.
   */
  public final ClientModule module;

  /**
   * Read once per get and never stored here.
   */
  public final Provider<ServiceFactory> clientProvider;

  public RegisterApi_Factory(ClientModule module, Provider<ServiceFactory> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RegisterApi get() {
    // A fresh ServiceFactory is fetched from the provider on every call, so each get() asks for a
    // new service.
    RegisterApi registerApi =
        (RegisterApi) StringHelpers.getService(module, clientProvider.get(), "client", RegisterApi.class);
    // A null service is treated as a configuration error and thrown here instead of reaching
    // callers.
    return Objects.requireNonNull(
        registerApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
