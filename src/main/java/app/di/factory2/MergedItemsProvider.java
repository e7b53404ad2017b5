/*
 * Dagger factory that combines a default ExploreFragmentProvider with a set of custom
 * TabFragmentType suppliers and returns the single supplier that
 * NavigationExtensionsKt.resolveSingle picks from them.
 */
package app.di.factory2;

import app.functional.Supplier;
import app.di.factory.ExploreFragmentProvider;
import h.n.navigation.NavigationExtensionsKt;
import app.tabs.model.TabFragmentType;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class MergedItemsProvider implements Factory {
    public final TabsModule module;
    public final Provider<ExploreFragmentProvider> defaultProvider;
    public final Provider<Set<Supplier<TabFragmentType>>> customProvider;

    public MergedItemsProvider(TabsModule tabsModule, Provider<ExploreFragmentProvider> valueProvider, Provider<Set<Supplier<TabFragmentType>>> valueProvider2) {
        this.module = tabsModule;
        this.defaultProvider = valueProvider;
        this.customProvider = valueProvider2;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched before any check, so their providers run even when the
        // module or parameter checks then fail.
        ExploreFragmentProvider exploreFragmentProvider = this.defaultProvider.get();
        Set<Supplier<TabFragmentType>> set = this.customProvider.get();
        Objects.requireNonNull(this.module);
        Intrinsics.checkNotNullParameter(exploreFragmentProvider, "default");
        Intrinsics.checkNotNullParameter(set, "custom");
        Supplier<TabFragmentType> resolveSingle = NavigationExtensionsKt.resolveSingle(exploreFragmentProvider, set);
        // A null result from resolveSingle is rejected with Dagger's non-nullable provides message
        // instead of being passed on to consumers.
        Objects.requireNonNull(resolveSingle, "Cannot return null from a non-@Nullable @Provides method");
        return resolveSingle;
    }
}
