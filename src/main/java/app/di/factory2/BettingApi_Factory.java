/*
 * Supplies the BettingApi binding. Each get fetches a ServiceFactory, asks
 * StringHelpers.getService for the service using the module and that factory, and rejects a null
 * result.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.BettingApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides BettingApi through StringHelpers.getService under the "client" key.
 */
public final class BettingApi_Factory implements Factory {
    public final ClientModule module;
    /**
     * Read on every get call, so whether one ServiceFactory is reused depends on this provider's
     * scope.
     */
    public final Provider<ServiceFactory> serviceFactoryProvider;

    

    public BettingApi_Factory(ClientModule clientModule, Provider<ServiceFactory> valueProvider) { this.module = clientModule;
        this.serviceFactoryProvider = valueProvider; }

    @Override public Object get() {
        // The cast means a service of another type throws ClassCastException before the null
        // check.
        BettingApi api = (BettingApi) StringHelpers.getService(module, serviceFactoryProvider.get(), "client", BettingApi.class);
        // A null service is turned into an immediate NullPointerException, as Dagger requires for
        // non-@Nullable bindings.
        if (api == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
