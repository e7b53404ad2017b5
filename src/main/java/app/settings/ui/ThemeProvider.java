package app.settings.ui;

import h.n.navigation.adapter.action.TitleDelegate;
import i.b.c;
import l.a.a_2;

/**
 * A fresh ThemeAdapterFactory is built per call, with its own TitleDelegate from the provider.
 */
public final class ThemeProvider implements c {
    public final a_2<TitleDelegate> provider;

    public ThemeProvider(a_2<TitleDelegate> valueProvider) {
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        TitleDelegate titleDelegate = this.provider.get();
        return new ThemeAdapterFactory(titleDelegate);
    }
}
