/*
 * Supplies the CompetitionApi binding. Each get fetches a ServiceFactory, asks
 * StringHelpers.getService for the service using the module, and returns the result only if it is
 * non-null.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.CompetitionApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides CompetitionApi through StringHelpers.getService under the "client" key.
 */
public final class CompetitionApi_Factory implements Factory {
    public final ClientModule module;
    /**
     * Read on every get, so whether one ServiceFactory is shared depends on this provider's scope.
     */
    public final Provider<ServiceFactory> serviceFactoryProvider;

    

    public CompetitionApi_Factory(ClientModule clientModule, Provider<ServiceFactory> valueProvider) { this.module = clientModule;
        this.serviceFactoryProvider = valueProvider; }

    @Override public Object get() {
        // The cast means a service of another type throws ClassCastException before the null
        // check.
        CompetitionApi api = (CompetitionApi) StringHelpers.getService(module, serviceFactoryProvider.get(), "client", CompetitionApi.class);
        // A null service fails here with the Dagger non-@Nullable message rather than later at a
        // call site.
        if (api == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
