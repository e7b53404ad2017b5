/*
 * Keeps only the endpoint provider, so the endpoint is looked up again on every get rather than
 * once at construction.
 */
package app.di.factory2;

import app.gartarix.GartaRixEndpoint;

/**
 * Each call wraps the endpoint current at that moment in a new GartaRixUrlProvider.
 */
public final class GartaRixUrlProvider_Factory implements dagger.internal.Factory {
    /**
     * Read on each get and never resolved in the constructor.
     */
    public final javax.inject.Provider<GartaRixEndpoint> gartaRixEndpointProvider;

    public GartaRixUrlProvider_Factory(javax.inject.Provider<GartaRixEndpoint> gartaRixEndpointProvider) {
        this.gartaRixEndpointProvider = gartaRixEndpointProvider;
    }

    @Override
    public Object get() {
        // The endpoint is not null-checked before wrapping.
        GartaRixEndpoint gartaRixEndpoint = gartaRixEndpointProvider.get();
        // A new provider object is made on every call.
        return new GartaRixUrlProvider(gartaRixEndpoint);
    }
}
