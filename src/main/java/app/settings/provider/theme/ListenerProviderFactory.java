package app.settings.provider.theme;

import dagger.internal.Factory;

/**
 * Each call returns a new TabsProviderImpl, so no state is shared between callers.
 */
public final class ListenerProviderFactory implements Factory {

    public static final class Holder {
        public static final ListenerProviderFactory INSTANCE = new ListenerProviderFactory();
    }

    @Override
    public Object get() {
        return new TabsProviderImpl();
    }
}
