/*
 * Supplies the ApiClient with what it needs for its HTTP stack: an OkHttp cache, three app
 * interceptors, an OkHttp logging interceptor, the endpoint source, a Gson converter factory, a
 * Retrofit call adapter factory and the debug mode value. The providers are held as fields and
 * resolved only inside get(), left to right in constructor order, so a failing provider stops the
 * later ones from being read.
 */
package app.api.client;

import app.api.client.interceptor.ApplicationPackageInterceptor;
import app.api.client.interceptor.HeaderInterceptor;
import app.api.client.interceptor.RequestTokenInterceptor;
import app.model.DebugMode;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds an ApiClient from nine providers, each resolved anew on every get().
 */
public final class ApiClient_Factory implements Factory {
    public final Provider<Cache> cacheProvider;
    public final Provider<HeaderInterceptor> headerInterceptorProvider;
    public final Provider<ApplicationPackageInterceptor> applicationPackageInterceptorProvider;
    public final Provider<RequestTokenInterceptor> requestTokenInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    /**
     * EndpointProvider is itself wrapped in a Provider, hence the doubled name.
     */
    public final Provider<EndpointProvider> endpointProviderProvider;
    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    /**
     * DebugMode is also read per call, so an ApiClient built later may get a different mode if the
     * provider returns one.
     */
    public final Provider<DebugMode> debugModeProvider;

    /**
     * The parameter order is the same as the field order and the ApiClient argument order, which
     * keeps the three lists easy to check against each other.
     */
    public ApiClient_Factory(Provider<Cache> cacheProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<ApplicationPackageInterceptor> applicationPackageInterceptorProvider, Provider<RequestTokenInterceptor> requestTokenInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<EndpointProvider> endpointProviderProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<DebugMode> debugModeProvider) {
        this.cacheProvider = cacheProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.applicationPackageInterceptorProvider = applicationPackageInterceptorProvider;
        this.requestTokenInterceptorProvider = requestTokenInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.endpointProviderProvider = endpointProviderProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.debugModeProvider = debugModeProvider;
    }

    @Override
    public Object get() {
        // Arguments must stay in the ApiClient constructor order; the interceptors come second to
        // fourth and DebugMode last. Providers of the same type swapped here would still compile
        // but wire the wrong values.
        return new ApiClient(this.cacheProvider.get(), this.headerInterceptorProvider.get(), this.applicationPackageInterceptorProvider.get(), this.requestTokenInterceptorProvider.get(), this.httpLoggingInterceptorProvider.get(), this.endpointProviderProvider.get(), this.gsonConverterFactoryProvider.get(), this.callAdapterFactoryProvider.get(), this.debugModeProvider.get());
    }
}
