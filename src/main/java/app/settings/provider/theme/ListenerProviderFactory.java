package app.settings.provider.theme;

import i.b.c;

/**
 * Each call returns a new TabsProviderImpl, so no state is shared between callers.
 */
public final class ListenerProviderFactory implements c {

    public static final class Holder {
        public static final ListenerProviderFactory INSTANCE = new ListenerProviderFactory();
    }

    @Override
    public Object get() {
        return new TabsProviderImpl();
    }
}
