/*
 * Dagger factory for FacebookService that obtains the ServiceProvider client on each get,
 * null-checks the ApiConstants module and the client, and asks the client for
 * FacebookService.class.
 */
package app.network.util;

import app.network.api.ServiceProvider;

import app.network.service.FacebookService;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookServiceProvider implements Factory {
    public final Provider<ServiceProvider> clientProvider;
    public final ApiConstants module;

    public FacebookServiceProvider(ApiConstants apiConstants, Provider<ServiceProvider> clientProvider) {
        this.module = apiConstants;
        this.clientProvider = clientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ApiConstants apiConstants = this.module;
        ServiceProvider serviceProvider = this.clientProvider.get();
        Objects.requireNonNull(apiConstants);
        Intrinsics.checkNotNullParameter(serviceProvider, "client");
        FacebookService facebookService = serviceProvider.getService(FacebookService.class);
        // The returned service must be non-null; a null from getService throws
        // NullPointerException with the @Provides message.
        Objects.requireNonNull(facebookService, "Cannot return null from a non-@Nullable @Provides method");
        return facebookService;
    }
}
