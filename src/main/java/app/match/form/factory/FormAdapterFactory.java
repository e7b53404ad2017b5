package app.match.form.factory;

import dagger.internal.Factory;

/**
 * Stateless factory: each get() returns a new TopPlayersTabProvider.
 */
public final class FormAdapterFactory implements Factory {
    @Override
    public Object get() {
        return new TopPlayersTabProvider();
    }

    public static final class InstanceHolder {
        public static final FormAdapterFactory INSTANCE = new FormAdapterFactory();
    }
}
