package h.n.navigation.adapter.action;

/**
 * Provider that builds a new TitleDelegate on each get(), wrapping the TitleViewHolderFactory
 * supplied by the provider.
 */
public final class ActionDelegateFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<TitleViewHolderFactory> actionProvider;

    public ActionDelegateFactory(javax.inject.Provider<TitleViewHolderFactory> actionProvider3) {
        this.actionProvider = actionProvider3;
    }

    @Override
    public Object get() {
        TitleViewHolderFactory factory = this.actionProvider.get();
        return new TitleDelegate(factory);
    }
}
