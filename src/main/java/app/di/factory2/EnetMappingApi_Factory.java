/*
 * Assembles an EnetMappingApi client in one pass. It reads an EnetRetrofitConfig from the provider
 * and copies its base URL, converter factory and call adapter factory into a Retrofit builder. It
 * then builds an OkHttpClient with optional body logging and a 25 second connect timeout, and
 * finally asks Retrofit for an implementation of the interface. The ClientModule is only
 * null-checked. The config is fetched before that check, so a failing config provider throws
 * before a missing module does.
 */
package app.di.factory2;

import app.enet.mapping.EnetLogger;
import app.enet.mapping.EnetMappingApi;
import app.enet.mapping.EnetRetrofitConfig;

import dagger.internal.Factory;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Builds a new Retrofit EnetMappingApi with its own OkHttpClient on every get(). Nothing is cached,
 * so each call creates a separate connection pool.
 */
public final class EnetMappingApi_Factory implements Factory {
	/**
	 * Queried on every get, so each built client reflects whatever config the provider returns at
	 * that moment.
	 */
	public final Provider<EnetRetrofitConfig> enetRetrofitConfigProvider;
    public final ClientModule module;

    public EnetMappingApi_Factory(ClientModule clientModule, Provider<EnetRetrofitConfig> enetRetrofitConfigProvider) {
        this.module = clientModule;
        this.enetRetrofitConfigProvider = enetRetrofitConfigProvider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        ClientModule clientModule = this.module;
        EnetRetrofitConfig enetRetrofitConfig = this.enetRetrofitConfigProvider.get();
        Objects.requireNonNull(clientModule);
        // A null config throws here, before any of its fields are read below.
        Intrinsics.checkNotNullParameter(enetRetrofitConfig, "client");
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(enetRetrofitConfig.baseUrl);
        retrofitBuilder.addConverterFactory(enetRetrofitConfig.gsonConverterFactory);
        retrofitBuilder.addCallAdapterFactory(enetRetrofitConfig.callAdapterFactory);
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // Full body logging is added only in debug builds.
        if (enetRetrofitConfig.buildConfig.getEnabled()) {
            // This logging interceptor is the only one added, so when the build config is not
            // enabled the client has no interceptors at all.
            EnetLogger logger = new EnetLogger(enetRetrofitConfig);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuilder.addInterceptor(loggingInterceptor);
        }
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        byte[] sharedBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter("timeout", "name");
        // 25 seconds becomes 25000 ms. It must fit in an int and be non-zero, otherwise the checks
        // below throw.
        long toMillis = unit.toMillis(25L);
        if (!(toMillis <= Integer.MAX_VALUE)) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (!(toMillis != 0L)) {
            throw new IllegalArgumentException("timeout too small.");
        }
        // Sets the connect timeout in milliseconds; the value cannot overflow an int
        // because of the range check above.
        httpBuilder.connectTimeout(toMillis, TimeUnit.MILLISECONDS);
        // The client is created only after every setting is applied, so the timeout and any
        // logging interceptor are part of it.
        retrofitBuilder.client(new OkHttpClient(httpBuilder));
        // Retrofit returns a dynamic implementation of the EnetMappingApi interface that sends its
        // calls through the client configured above.
        Object createdApi = retrofitBuilder.build().create(EnetMappingApi.class);
        // Guards against a null from Retrofit's create.
        Intrinsics.checkNotNullExpressionValue(createdApi, "Builder()\n            .b\u2026netMapperApi::class.java)");
        return (EnetMappingApi) createdApi;
    }
}
