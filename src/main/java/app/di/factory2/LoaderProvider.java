/*
 * Hands out the AdvertisingIdSourceImpl from its provider unchanged, once the module and the
 * fetched instance pass null checks.
 */
package app.di.factory2;

import app.ads.id.AdvertisingIdSourceImpl;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderProvider implements Factory {
    public final Provider<AdvertisingIdSourceImpl> loaderProvider;
    public final ActivityRegistry module;

    public LoaderProvider(ActivityRegistry module, Provider<AdvertisingIdSourceImpl> loaderProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        ActivityRegistry dataModule = module;
        // The provider is called before the module check, so it runs even when module is null.
        AdvertisingIdSourceImpl loader = loaderProvider.get();
        Objects.requireNonNull(dataModule);
        // A null instance throws NullPointerException naming loader.
        Intrinsics.checkNotNullParameter(loader, "loader");
        return loader;
    }
}
