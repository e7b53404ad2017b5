/*
 * Dagger factory for CommentService: each get call fetches the ServiceProvider client, checks that
 * the ApiConstants module and the client are present, and has the client create the service for
 * CommentService.class.
 */
package app.network.util;

import app.network.api.ServiceProvider;

import app.network.service.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CommentServiceProvider implements Factory {
    public final Provider<ServiceProvider> clientProvider;
    public final ApiConstants module;

    public CommentServiceProvider(ApiConstants apiConstants, Provider<ServiceProvider> clientProvider) {
        this.module = apiConstants;
        this.clientProvider = clientProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ApiConstants apiConstants = this.module;
        ServiceProvider serviceProvider = this.clientProvider.get();
        Objects.requireNonNull(apiConstants);
        Intrinsics.checkNotNullParameter(serviceProvider, "client");
        CommentService commentService = serviceProvider.getService(CommentService.class);
        // If getService returns null, the call fails here with the @Provides message rather than
        // handing null on.
        Objects.requireNonNull(commentService, "Cannot return null from a non-@Nullable @Provides method");
        return commentService;
    }
}
