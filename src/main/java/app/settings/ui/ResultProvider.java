package app.settings.ui;

import h.n.navigation.adapter.action.TitleDelegate;
import i.b.c;
import l.a.a_2;

/**
 * A fresh ResultAdapterFactory is built per call, with a TitleDelegate drawn from the provider
 * each time.
 */
public final class ResultProvider implements c {
    public final a_2<TitleDelegate> provider;

    public ResultProvider(a_2<TitleDelegate> valueProvider) {
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        TitleDelegate titleDelegate = this.provider.get();
        return new ResultAdapterFactory(titleDelegate);
    }
}
