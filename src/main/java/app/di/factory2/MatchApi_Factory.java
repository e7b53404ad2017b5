/*
 * Dagger factory for MatchApi. get takes a fresh ServiceFactory, resolves the service through
 * StringHelpers under the "client" key, casts it to MatchApi and refuses a null result. Both the
 * module and the ServiceFactory provider are fixed at construction.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.MatchApi;
import app.helpers.StringHelpers;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides MatchApi through the module's "client" service lookup.
 */
public final class MatchApi_Factory implements Factory {
    /**
     * Queried on every get call, so each lookup may use a different ServiceFactory, depending on
     * the provider.
     */
    public final Provider<ServiceFactory> serviceFactoryProvider;
    /**
     * Passed as the first argument of the service lookup.
     */
    public final ClientModule module;

    public MatchApi_Factory(ClientModule module, Provider<ServiceFactory> factory) {
        this.module = module;
        this.serviceFactoryProvider = factory;
    }

    @Override
    public Object get() {
        // The module is copied to a local before the lookup, so the lookup always sees one
        // reference.
        ClientModule clientModule = module;
        // A new ServiceFactory is taken from the provider on every get; the cast throws if the
        // service is not a MatchApi.
        Object service = StringHelpers.getService(clientModule, serviceFactoryProvider.get(), "client", MatchApi.class);
        // Turns a null service into a NullPointerException with this message instead of returning
        // null.
        Objects.requireNonNull((Object) ((MatchApi) service), "Cannot return null from a non-@Nullable @Provides method");
        // The second cast cannot fail once the null check passes, since the same value was already
        // cast.
        return (MatchApi) service;
    }
}
