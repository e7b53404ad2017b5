/*
 * Supplies a new EditorialFragmentFactory with no arguments on each get call; the static field in
 * Holder is created on first load.
 */
package app.settings.provider.tooltip;

import dagger.internal.Factory;

/**
 * Each call returns a new EditorialFragmentFactory; only the factory itself is shared through
 * Holder.
 */
public final class EditorialFragmentFactory_Factory implements Factory {

    public static final class Holder {
        public static final EditorialFragmentFactory_Factory INSTANCE = new EditorialFragmentFactory_Factory();
    }

    @Override
    public Object get() {
        return new EditorialFragmentFactory();
    }
}
