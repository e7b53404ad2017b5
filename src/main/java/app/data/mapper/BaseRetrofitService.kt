package app.data.mapper

import app.session.AppSession
import com.google.gson.Gson
import q.e0
import v.a0

/**
 * Builds one Retrofit-style adapter of type T for the fixed base address given below.
 */
abstract class BaseRetrofitService<T> {

    val applicationManager: AppSession
    val restAdapter: T

    constructor(feedSchema: Class<T>, applicationManager: AppSession) {
        this.applicationManager = applicationManager
        val httpClient = e0.a_2()
        val logging = q.s0.a_2(q.s0.a_2.b.a)
        logging.b(q.s0.a_2.a_3.BODY)

        // The body-level logging interceptor is attached only when shouldShowTutorial() returns
        // true. Otherwise requests go out without it.
        if (applicationManager.shouldShowTutorial()) {
            httpClient.a(logging)
        }

        val clientBuilder = a0.b()
        clientBuilder.c("https://location.service.example")
        val okHttpClient = e0(httpClient)
        clientBuilder.e(okHttpClient)
        val adapterFactory = v.f0.a.f_2(null, false)

        // The call adapter factory must be registered before d() builds the adapter, or T's
        // methods cannot return the stream type.
        clientBuilder.e.add(adapterFactory)
        val gson = Gson()

        val gsonAdapterFactory = v.g0.a.a_2(gson)
        clientBuilder.d.add(gsonAdapterFactory)
        // restAdapter is created once per instance, in the constructor.
        restAdapter = clientBuilder.d().b(feedSchema)
    }
}
