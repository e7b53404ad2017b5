/*
 * Dagger factory that wraps a TokenGenerator from the held provider in a RequestTokenInterceptor.
 * Because Factory is used raw, get returns Object.
 */
package app.api.client.interceptor;

import app.api.client.TokenGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTokenInterceptor_Factory implements Factory {
    /**
     * Read only in get, so a null provider fails there, not at construction.
     */
    public final Provider<TokenGenerator> tokenGeneratorProvider;

    public RequestTokenInterceptor_Factory(Provider<TokenGenerator> tokenGeneratorProvider) {
        this.tokenGeneratorProvider = tokenGeneratorProvider;
    }

    @Override
    public Object get() {
        // Each call wraps the current TokenGenerator from the provider in a new
        // RequestTokenInterceptor; nothing is cached here.
        return new RequestTokenInterceptor(this.tokenGeneratorProvider.get());
    }
}
