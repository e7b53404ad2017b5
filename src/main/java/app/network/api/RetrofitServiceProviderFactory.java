/*
 * Dagger factory that builds a new RetrofitServiceProvider on every get call from four injected
 * dependencies.
 */
package app.network.api;

import app.logging.PageAdListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class RetrofitServiceProviderFactory implements Factory {
    public final Provider<EncodingInterceptor> interceptorProvider;
    /**
     * Go by the types, not the field names: loggerProvider supplies the TokenInterceptor,
     * settingsProvider the CallAdapter.Factory, and userSessionProvider the PageAdListener.
     */
    public final Provider<TokenInterceptor> loggerProvider;
    public final Provider<CallAdapter.Factory> settingsProvider;
    public final Provider<PageAdListener> userSessionProvider;

    public RetrofitServiceProviderFactory(Provider<TokenInterceptor> loggerProvider, Provider<EncodingInterceptor> interceptorProvider, Provider<CallAdapter.Factory> settingsProvider, Provider<PageAdListener> userSessionProvider) {
        this.loggerProvider = loggerProvider;
        this.interceptorProvider = interceptorProvider;
        this.settingsProvider = settingsProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Argument order must match the RetrofitServiceProvider constructor: token interceptor,
        // encoding interceptor, call adapter factory, then page ad listener.
        return new RetrofitServiceProvider(this.loggerProvider.get(), this.interceptorProvider.get(), this.settingsProvider.get(), this.userSessionProvider.get());
    }
}
