/*
 * Dagger factory that yields a single AdSdkProvider, picked by resolveSingle from a
 * NoOpAdController fallback and a set of custom implementations. get requests both values, fails
 * with a Kotlin null-parameter exception if either is null, and throws NullPointerException if the
 * resolved implementation is null.
 */
package app.ads.providers;

import app.ads.view.AdSdkProvider;
import app.ads.view.NoOpAdController;

import h.n.navigation.NavigationExtensionsKt;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AdImplementationProvider implements Factory {
    public final Provider<Set<AdSdkProvider>> customImplementationsProvider;
    public final Provider<NoOpAdController> emptyImplementationProvider;

    public AdImplementationProvider(Provider<NoOpAdController> emptyImplementationProvider, Provider<Set<AdSdkProvider>> customImplementationsProvider) {
        this.emptyImplementationProvider = emptyImplementationProvider;
        this.customImplementationsProvider = customImplementationsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        NoOpAdController noOpAdController = this.emptyImplementationProvider.get();
        Set<AdSdkProvider> set = this.customImplementationsProvider.get();
        // The names given to these checks appear in the exception message, so a null from either
        // provider is reported as emptyImplementation or customImplementations.
        Intrinsics.checkNotNullParameter(noOpAdController, "emptyImplementation");
        Intrinsics.checkNotNullParameter(set, "customImplementations");
        AdSdkProvider adSdkProvider = NavigationExtensionsKt.resolveSingle(noOpAdController, set);
        Objects.requireNonNull(adSdkProvider, "Cannot return null from a non-@Nullable @Provides method");
        return adSdkProvider;
    }
}
