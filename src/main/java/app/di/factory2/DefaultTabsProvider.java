/*
 * Supplies Kotlin's shared empty set as the default tab binding.
 */
package app.di.factory2;

import dagger.internal.Factory;

public final class DefaultTabsProvider implements Factory {
    public final TabsModule module;

    public DefaultTabsProvider(TabsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TabsModule tabsModule = module;
        // getClass throws NullPointerException if module is null, and its result is not used.
        tabsModule.getClass();
        return kotlin.collections.EmptySet.INSTANCE;
    }
}
