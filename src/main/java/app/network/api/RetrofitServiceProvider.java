/*
 * Creates one OkHttp client and one Retrofit instance in the constructor and hands out services
 * built from that instance. Every service therefore shares the same interceptors, converter and
 * call adapter.
 */
package app.network.api;

import app.logging.PageAdListener;
import app.network.util.ApiConstants;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the news portal client once: the token and encoding interceptors, body logging through
 * the debug logger, Simple XML answers and the given call adapter, on ApiConstants.baseUrl().
 */
public class RetrofitServiceProvider implements ServiceProvider {
    public final PageAdListener logger;
    public final Retrofit retrofit;

    public RetrofitServiceProvider(TokenInterceptor tokenInterceptor, EncodingInterceptor encodingInterceptor,
                                   CallAdapter.Factory callAdapterFactory, PageAdListener logger) {
        this.logger = logger;
        // logger is assigned first, so it is already set when this provider is handed to
        // RequestLogListener.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new RequestLogListener(this));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added. The token is added to the request
        // first, and on the way back logging sees the body before the encoding interceptor adds
        // the charset.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(tokenInterceptor)
                .addInterceptor(encodingInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.baseUrl())
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    @Override
    public <T> T getService(Class<T> service) {
        // Each call builds a new service proxy on the shared instance.
        return retrofit.create(service);
    }
}
