/*
 * Dagger factory that supplies one AdvertisingIdLoader chosen by
 * NavigationExtensionsKt.resolveSingle from a default EmptyConfigLoader and a set of custom
 * loaders. Every get call asks both providers, checks each value for null, and then rejects a null
 * result with a NullPointerException carrying the @Provides message.
 */
package app.ads.providers;

import app.ads.config.EmptyConfigLoader;

import app.ads.id.AdvertisingIdLoader;

import h.n.navigation.NavigationExtensionsKt;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfigProvider implements Factory {
    public final Provider<Set<AdvertisingIdLoader>> customProvider;
    public final Provider<EmptyConfigLoader> defaultProvider;

    public AdConfigProvider(Provider<EmptyConfigLoader> defaultProvider, Provider<Set<AdvertisingIdLoader>> customProvider) {
        this.defaultProvider = defaultProvider;
        this.customProvider = customProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        EmptyConfigLoader emptyConfigLoader = this.defaultProvider.get();
        Set<AdvertisingIdLoader> set = this.customProvider.get();
        Intrinsics.checkNotNullParameter(emptyConfigLoader, "default");
        Intrinsics.checkNotNullParameter(set, "custom");
        // The default goes in first and the custom set second; the choice between them is left to
        // resolveSingle.
        AdvertisingIdLoader advertisingIdLoader = NavigationExtensionsKt.resolveSingle(emptyConfigLoader, set);
        Objects.requireNonNull(advertisingIdLoader, "Cannot return null from a non-@Nullable @Provides method");
        return advertisingIdLoader;
    }
}
