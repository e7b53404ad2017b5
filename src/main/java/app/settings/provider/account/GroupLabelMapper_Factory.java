/*
 * Creates a GroupLabelMapper with no arguments on every get call; Holder exposes one shared
 * factory, created when that nested class is first loaded.
 */
package app.settings.provider.account;

import dagger.internal.Factory;

/**
 * Each call builds a new GroupLabelMapper, so callers never share an instance.
 */
public final class GroupLabelMapper_Factory implements Factory {
    @Override
    public Object get() {
        return new GroupLabelMapper();
    }

    public static final class Holder {
        public static final GroupLabelMapper_Factory INSTANCE = new GroupLabelMapper_Factory();
    }
}
