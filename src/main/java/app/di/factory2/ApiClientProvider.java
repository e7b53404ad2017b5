package app.di.factory2;

import app.api.client.ServiceFactory;
import app.api.football.TeamApi;
import com.tools.support.outline.TypeUtils;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a TeamApi service built from the client under the "client" name.
 */
public final class ApiClientProvider implements Factory {
    public final ClientModule networkModule;
    public final Provider<ServiceFactory> clientProvider;

    public ApiClientProvider(ClientModule networkModule, Provider<ServiceFactory> clientProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // A fresh ServiceFactory is fetched each get; the returned service is cast to TeamApi.
        TeamApi teamApi = (TeamApi) TypeUtils.getService(this.networkModule, this.clientProvider.get(), "client", TeamApi.class);
        // A null service throws NullPointerException with this message rather than being returned.
        Objects.requireNonNull(teamApi, "Cannot return null from a non-@Nullable @Provides method");
        return teamApi;
    }
}
