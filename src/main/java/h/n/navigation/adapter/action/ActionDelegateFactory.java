package h.n.navigation.adapter.action;

/**
 * Provider that builds a new TitleDelegate on each get(), wrapping the TitleViewHolderFactory
 * supplied by the provider.
 */
public final class ActionDelegateFactory implements i.b.c {
    public final l.a.a_2<TitleViewHolderFactory> actionProvider;

    public ActionDelegateFactory(l.a.a_2<TitleViewHolderFactory> actionProvider3) {
        this.actionProvider = actionProvider3;
    }

    @Override
    public Object get() {
        TitleViewHolderFactory factory = this.actionProvider.get();
        return new TitleDelegate(factory);
    }
}
