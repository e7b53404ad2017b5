/*
 * Provides the news tab by passing a TabDescriptor of type FRAGMENT_NEWS, together with the
 * injected set of custom tabs, to TabResolver.resolve and returning its result.
 */
package app.di.factory2;

import app.common.TabResolver;
import app.tabs.TabDescriptor;
import app.tabs.model.TabFragmentType;
import dagger.internal.Factory;

import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NewsTabProvider implements Factory {
    public final TabsModule module;
    public final Provider<Set<TabDescriptor>> customTabsProvider;

    public NewsTabProvider(TabsModule module, Provider<Set<TabDescriptor>> customTabsProvider) {
        this.module = module;
        this.customTabsProvider = customTabsProvider;
    }

    @Override
    public Object get() {
        TabsModule tabsModule = module;
        Set custom = customTabsProvider.get();
        Objects.requireNonNull(tabsModule);
        // A null custom set throws NullPointerException naming custom before resolve is reached.
        Intrinsics.checkNotNullParameter(custom, "custom");
        TabDescriptor tab = TabResolver.resolve(new TabDescriptor(TabFragmentType.FRAGMENT_NEWS), custom);
        // If resolve yields null, this throws NullPointerException with the standard @Provides
        // message instead of returning it.
        Objects.requireNonNull(tab, "Cannot return null from a non-@Nullable @Provides method");
        return tab;
    }
}
