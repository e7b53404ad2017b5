/*
 * Supplies a BasketTeamApi. Each get takes a ServiceFactory from the provider, resolves the
 * "client" service of that class through StringHelpers.getService with the stored module, and
 * rejects null. No instance is cached.
 */
package app.di.factory2;

import app.api.basketball.BasketTeamApi;
import app.api.client.ServiceFactory;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Builds the BasketTeamApi service from the client factory under the "client" key.
 */
public final class BasketTeamApi_Factory implements Factory {
    public final ClientModule module;
    public final Provider<ServiceFactory> clientProvider;

    public BasketTeamApi_Factory(ClientModule clientModule, Provider<ServiceFactory> valueProvider) {
        this.module = clientModule;
        this.clientProvider = valueProvider;
    }

    @Override
    public Object get() {
        // The untyped result is cast, so any other type throws ClassCastException here.
        BasketTeamApi basketTeamApi = (BasketTeamApi) StringHelpers.getService(this.module, this.clientProvider.get(), "client", BasketTeamApi.class);
        // A null service breaks the non-null contract of the provides method, so it fails here and
        // not later at the point of use.
        Objects.requireNonNull(basketTeamApi, "Cannot return null from a non-@Nullable @Provides method");
        return basketTeamApi;
    }
}
