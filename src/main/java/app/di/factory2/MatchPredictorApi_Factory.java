/*
 * Produces a MatchPredictorApi for the Dagger graph by handing networkModule, a ServiceFactory
 * from clientProvider, the name "client" and the MatchPredictorApi class to
 * StringHelpers.getService, then checking the result.
 */
package app.di.factory2;

import app.api.client.ServiceFactory;
import predictor.api.MatchPredictorApi;
import app.helpers.StringHelpers;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a MatchPredictorApi service built from the client under the "client" name.
 */
public final class MatchPredictorApi_Factory implements Factory {
    /**
     * Passed as the first argument to StringHelpers.getService on every get.
     */
    public final ClientModule networkModule;
    public final Provider<ServiceFactory> clientProvider;

    public MatchPredictorApi_Factory(ClientModule networkModule, Provider<ServiceFactory> clientProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // A fresh ServiceFactory is fetched each get; the service is cast to MatchPredictorApi.
        MatchPredictorApi matchPredictorApi = (MatchPredictorApi) StringHelpers.getService(this.networkModule, this.clientProvider.get(), "client", MatchPredictorApi.class);
        // A null service throws NullPointerException with this message instead of being returned.
        Objects.requireNonNull(matchPredictorApi, "Cannot return null from a non-@Nullable @Provides method");
        // Nothing is cached in this class, so each get repeats both the clientProvider call and
        // the service lookup.
        return matchPredictorApi;
    }
}
