/*
 * Provides FormRows objects without any inputs. InstanceHolder.INSTANCE is the one factory callers
 * share.
 */
package app.match.summary.stats.di.f;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get call returns a new FormRows.
 */
public final class FormRows_Factory implements Factory<FormRows> {

    public static final class InstanceHolder {
        public static final FormRows_Factory INSTANCE = new FormRows_Factory();
    }

    @Override
    public FormRows get() {
        return new FormRows();
    }
}
