/*
 * Dagger factory whose get() resolves the ServiceFactory and hands it, together with the module,
 * the name "client" and the BasketCompetitionApi class, to StringHelpers.getService. The result is
 * cast and returned, and nothing is cached, so each call repeats the lookup.
 */
package app.di.factory2;

import app.api.basketball.BasketCompetitionApi;
import app.api.client.ServiceFactory;
import app.helpers.StringHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Builds the basketball competition API from the "client" service factory.
 */
public final class BasketCompetitionApi_Factory implements Factory {

    public final ClientModule module;
    public final Provider<ServiceFactory> clientProvider;

    public BasketCompetitionApi_Factory(ClientModule input, Provider<ServiceFactory> input2) {
        module = input;
        clientProvider = input2;
    }

    @Override public Object get() {
        // The cast is checked only at run time; an object of any other type makes it throw
        // ClassCastException.
        BasketCompetitionApi competitionApi = (BasketCompetitionApi) StringHelpers.getService(module, clientProvider.get(), "client", BasketCompetitionApi.class);
        // A null service from getService fails here, so callers never receive null.
        Objects.requireNonNull(competitionApi, "Cannot return null from a non-@Nullable @Provides method");
        return competitionApi;
    }
}
