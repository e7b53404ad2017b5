/*
 * Supplies a Retrofit RxJava2CallAdapterFactory, building a new one with create() on each get()
 * once the module is confirmed non-null.
 */
package app.di.factory2;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HttpClientCacheProvider implements Factory {
    public final NetworkModule module;

    public HttpClientCacheProvider(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        // If create() returns null, this throws with "create()" as the message text.
        Intrinsics.checkNotNullExpressionValue(callAdapterFactory, "create()");
        return callAdapterFactory;
    }
}
