package app.data.mapper

import app.session.AppSession
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one Retrofit-style adapter of type T for the geo-IP service: the system property
 * "livescores.geo.url", the production address by default.
 */
abstract class BaseRetrofitService<T> {

    val applicationManager: AppSession
    val restAdapter: T

    constructor(feedSchema: Class<T>, applicationManager: AppSession) {
        this.applicationManager = applicationManager
        val httpClient = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)

        // The body-level logging interceptor is attached only when shouldShowTutorial() returns
        // true. Otherwise requests go out without it.
        if (applicationManager.shouldShowTutorial) {
            httpClient.addInterceptor(logging)
        }

        val clientBuilder = Retrofit.Builder()
        clientBuilder.baseUrl(System.getProperty("livescores.geo.url", "https://location.service.example"))
        val okHttpClient = httpClient.build()
        clientBuilder.client(okHttpClient)
        val adapterFactory = RxJava2CallAdapterFactory.create()

        // The call adapter factory must be registered before build() builds the adapter, or T's
        // methods cannot return the stream type.
        clientBuilder.addCallAdapterFactory(adapterFactory)
        val gson = Gson()

        val gsonAdapterFactory = GsonConverterFactory.create(gson)
        clientBuilder.addConverterFactory(gsonAdapterFactory)
        // restAdapter is created once per instance, in the constructor.
        restAdapter = clientBuilder.build().create(feedSchema)
    }
}
