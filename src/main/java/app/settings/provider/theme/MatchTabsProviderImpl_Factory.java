/*
 * Supplies a new no-argument MatchTabsProvider.MatchTabsProviderImpl, the class nested in
 * MatchTabsProvider, on each get call, while Holder keeps one static factory.
 */
package app.settings.provider.theme;

import dagger.internal.Factory;

/**
 * Each call returns a fresh MatchTabsProviderImpl; the single shared object is the factory in
 * Holder, not its product.
 */
public final class MatchTabsProviderImpl_Factory implements Factory {

    public static final class Holder {
        public static final MatchTabsProviderImpl_Factory INSTANCE = new MatchTabsProviderImpl_Factory();
    }

    @Override
    public Object get() {
        return new MatchTabsProvider.MatchTabsProviderImpl();
    }
}
