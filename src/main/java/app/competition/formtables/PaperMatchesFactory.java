package app.competition.formtables;

import h.n.navigation.adapter.factory.TableGroupDelegate;
import i.b.c;
import l.a.a_2;

/**
 * Factory that builds a new AdapterFactory on each get call, wrapping whatever delegate the
 * provider supplies at that moment.
 */
public final class PaperMatchesFactory implements c {

    public final a_2<TableGroupDelegate> provider;

    public PaperMatchesFactory(a_2<TableGroupDelegate> delegateProvider) {
        provider = delegateProvider;
    }

    @Override
    public Object get() {
        return new AdapterFactory(provider.get());
    }
}
