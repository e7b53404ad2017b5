/*
 * OkHttp logging sink that forwards every HTTP log message to the logger held by a
 * RetrofitServiceProvider, tagged ExampleSiteRequest.
 */
package app.network.api;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLogListener implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    public final RetrofitServiceProvider component;

    public RequestLogListener(RetrofitServiceProvider retrofitServiceProvider) {
        this.component = retrofitServiceProvider;
    }

    @Override
    public final void log(String str) {
        RetrofitServiceProvider retrofitServiceProvider = this.component;
        Intrinsics.checkNotNullParameter(retrofitServiceProvider, "this$0");
        Intrinsics.checkNotNullParameter(str, "message");
        // The logger field is read from the provider on each call, not captured when this listener
        // is built.
        retrofitServiceProvider.logger.loadAd("ExampleSiteRequest", str);
    }
}
