/*
 * Dagger factory that checks its TabsModule is non-null and then always supplies Kotlin's shared
 * empty set, so it contributes no entries.
 */
package app.di.factory2;

import dagger.internal.Factory;
import java.util.Objects;

public final class ConstantProvider implements Factory {
    public final TabsModule module;

    public ConstantProvider(TabsModule tabsModule) {
        this.module = tabsModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return kotlin.collections.EmptySet.INSTANCE;
    }
}
