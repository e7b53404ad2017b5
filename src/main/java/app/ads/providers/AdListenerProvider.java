/*
 * Dagger factory that resolves one AdContainerViewFactory from a default AdViewFactory and a set
 * of custom factories through resolveSingle. get pulls both inputs, null-checks them under the
 * names default and custom, and turns a null result into a NullPointerException.
 */
package app.ads.providers;

import app.ads.view.AdContainerViewFactory;
import app.ads.view.AdViewFactory;

import h.n.navigation.NavigationExtensionsKt;

import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AdListenerProvider implements Factory {
    public final Provider<Set<AdContainerViewFactory>> customProvider;
    public final Provider<AdViewFactory> defaultProvider;

    public AdListenerProvider(Provider<AdViewFactory> defaultProvider, Provider<Set<AdContainerViewFactory>> customProvider) {
        this.defaultProvider = defaultProvider;
        this.customProvider = customProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AdViewFactory adViewFactory = this.defaultProvider.get();
        Set<AdContainerViewFactory> set = this.customProvider.get();
        Intrinsics.checkNotNullParameter(adViewFactory, "default");
        Intrinsics.checkNotNullParameter(set, "custom");
        // Passing the default first lets resolveSingle fall back on it; whatever it returns is
        // checked on the next line before reaching the graph.
        AdContainerViewFactory adContainerViewFactory = NavigationExtensionsKt.resolveSingle(adViewFactory, set);
        Objects.requireNonNull(adContainerViewFactory, "Cannot return null from a non-@Nullable @Provides method");
        return adContainerViewFactory;
    }
}
