/*
 * Builds the Retrofit object for the feed service once, in the constructor, and hands out service
 * implementations from it. The constructor assembles an OkHttp client with a response cache and
 * the interceptor chain, then binds Retrofit to the endpoint URL with the given converter and call
 * adapter; create only delegates to that Retrofit.
 */
package app.api.client;

import app.api.client.interceptor.ApplicationPackageInterceptor;
import app.api.client.interceptor.HeaderInterceptor;
import app.api.client.interceptor.RequestTokenInterceptor;
import app.model.DebugMode;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the feed service: one cached OkHttp client with the header, package and token
 * interceptors (and the logging interceptor in debug mode), and Retrofit on the endpoint's URL.
 */
public class ApiClient implements ServiceFactory {
    public final Retrofit retrofit;

    public ApiClient(Cache cache, HeaderInterceptor headerInterceptor, ApplicationPackageInterceptor packageInterceptor,
                     RequestTokenInterceptor tokenInterceptor, HttpLoggingInterceptor loggingInterceptor,
                     EndpointProvider endpointProvider, GsonConverterFactory converterFactory,
                     CallAdapter.Factory callAdapterFactory, DebugMode debugMode) {
        // Interceptors run in the order added, so the token interceptor signs the URL that already
        // carries the application parameter.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(headerInterceptor)
                .addInterceptor(packageInterceptor)
                .addInterceptor(tokenInterceptor);
        if (debugMode.getEnabled()) {
            // Added last so that, when debug mode is on, it sees the request with every header and
            // parameter already set.
            client.addInterceptor(loggingInterceptor);
        }
        this.retrofit = new Retrofit.Builder()
                .baseUrl(endpointProvider.getEndpoint())
                .client(client.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
