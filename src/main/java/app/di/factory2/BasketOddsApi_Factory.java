/*
 * Supplies a BasketOddsApi by looking it up through StringHelpers.getService with the client
 * module, a ServiceFactory from the provider and the "client" name, and rejects null.
 */
package app.di.factory2;

import app.api.basketball.BasketOddsApi;
import app.api.client.ServiceFactory;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Provides the BasketOddsApi service built from the client module and the current ServiceFactory.
 */
public final class BasketOddsApi_Factory implements Factory<BasketOddsApi> {

  public final ClientModule module;

  /**
   * Held as a provider rather than a ServiceFactory, so the factory is resolved only when get
   * runs, not at construction.
   */
  public final Provider<ServiceFactory> clientProvider;

  public BasketOddsApi_Factory(ClientModule module, Provider<ServiceFactory> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BasketOddsApi get() {
    // A ServiceFactory is fetched from the provider on every call.
    BasketOddsApi basketOddsApi =
        (BasketOddsApi) StringHelpers.getService(module, clientProvider.get(), "client", BasketOddsApi.class);
    // A null service is rejected here instead of being returned to callers.
    return Objects.requireNonNull(
        basketOddsApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
