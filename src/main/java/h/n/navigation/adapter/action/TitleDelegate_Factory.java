/*
 * Dagger factory that wires a TitleViewHolderFactory into TitleDelegate; its only state is the
 * provider given at construction.
 */
package h.n.navigation.adapter.action;

/**
 * Provider that builds a new TitleDelegate on each get(), wrapping the TitleViewHolderFactory
 * supplied by the provider.
 */
public final class TitleDelegate_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<TitleViewHolderFactory> titleViewHolderFactoryProvider;

    public TitleDelegate_Factory(javax.inject.Provider<TitleViewHolderFactory> titleViewHolderFactoryProvider) {
        this.titleViewHolderFactoryProvider = titleViewHolderFactoryProvider;
    }

    @Override
    public Object get() {
        // The provider decides whether this holder factory is shared or new, and the delegate
        // keeps whichever one it returns.
        TitleViewHolderFactory factory = this.titleViewHolderFactoryProvider.get();
        return new TitleDelegate(factory);
    }
}
