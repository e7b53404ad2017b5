/*
 * Dagger factory that builds an OkHttp HttpLoggingInterceptor whose log lines go through a
 * DebugLoggerAdapter wrapping the injected PageAdListener.
 */
package app.di.factory2;

import app.logging.PageAdListener;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorProvider implements Factory {
    public final NetworkModule module;
    public final Provider<PageAdListener> loggerProvider;

    public HttpLoggingInterceptorProvider(NetworkModule networkModule, Provider<PageAdListener> valueProvider) {
        this.module = networkModule;
        this.loggerProvider = valueProvider;
    }

    @Override
    public Object get() {
        PageAdListener pageAdListener = this.loggerProvider.get();
        Objects.requireNonNull(this.module);
        // The logger is fetched before the checks run, so a null from its provider fails here with
        // a Kotlin parameter error naming debugLogger.
        Intrinsics.checkNotNullParameter(pageAdListener, "debugLogger");
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new DebugLoggerAdapter(pageAdListener));
        // BODY level logs request and response headers and bodies, so each call's full payload
        // reaches the debug logger.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }
}
