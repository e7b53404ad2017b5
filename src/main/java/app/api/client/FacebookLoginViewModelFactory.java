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
 * Builds an ApiClient from nine providers, each resolved anew on every get(); several field names
 * do not match what they supply.
 */
public final class FacebookLoginViewModelFactory implements Factory {
    public final Provider<Cache> dialogProvider;
    public final Provider<HeaderInterceptor> repositoryProvider;
    public final Provider<ApplicationPackageInterceptor> stateProvider;
    public final Provider<RequestTokenInterceptor> eventProvider;
    public final Provider<HttpLoggingInterceptor> sessionProvider;
    public final Provider<EndpointProvider> callbackProvider;
    public final Provider<GsonConverterFactory> trackerProvider;
    public final Provider<CallAdapter.Factory> viewModelProvider;
    public final Provider<DebugMode> schedulerProvider;

    public FacebookLoginViewModelFactory(Provider<Cache> dialogProvider, Provider<HeaderInterceptor> repositoryProvider, Provider<ApplicationPackageInterceptor> stateProvider, Provider<RequestTokenInterceptor> eventProvider, Provider<HttpLoggingInterceptor> sessionProvider, Provider<EndpointProvider> callbackProvider, Provider<GsonConverterFactory> trackerProvider, Provider<CallAdapter.Factory> viewModelProvider, Provider<DebugMode> schedulerProvider) {
        this.dialogProvider = dialogProvider;
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.eventProvider = eventProvider;
        this.sessionProvider = sessionProvider;
        this.callbackProvider = callbackProvider;
        this.trackerProvider = trackerProvider;
        this.viewModelProvider = viewModelProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Arguments must stay in the ApiClient constructor order; the interceptors come second to
        // fourth and DebugMode last. Providers of the same type swapped here would still compile
        // but wire the wrong values.
        return new ApiClient(this.dialogProvider.get(), this.repositoryProvider.get(), this.stateProvider.get(), this.eventProvider.get(), this.sessionProvider.get(), this.callbackProvider.get(), this.trackerProvider.get(), this.viewModelProvider.get(), this.schedulerProvider.get());
    }
}
