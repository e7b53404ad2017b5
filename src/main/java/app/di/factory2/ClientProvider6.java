/*
 * Builds the FeedApi binding. get asks StringHelpers.getService for a FeedApi-typed service,
 * passing the client module, a ServiceFactory from the provider and the key "client". It casts the
 * result and rejects null.
 */
package app.di.factory2;

import app.main.mobile.api.client.feed.FeedApi;
import app.api.client.ServiceFactory;
import app.helpers.StringHelpers;

import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class ClientProvider6 implements Factory {
	public final ClientModule module;
	public final Provider<ServiceFactory> clientProvider;

    public ClientProvider6(ClientModule clientModule, Provider<ServiceFactory> serviceFactoryProvider) {
        this.module = clientModule;
        this.clientProvider = serviceFactoryProvider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        FeedApi feedApi = (FeedApi) StringHelpers.getService(this.module, this.clientProvider.get(), "client", FeedApi.class);
        // A null service throws here with an explicit message, so this binding never hands out
        // null.
        Objects.requireNonNull(feedApi, "Cannot return null from a non-@Nullable @Provides method");
        return feedApi;
    }
}
