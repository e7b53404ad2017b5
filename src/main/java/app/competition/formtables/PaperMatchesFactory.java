package app.competition.formtables;

import h.n.navigation.adapter.factory.TableGroupDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a new AdapterFactory on each get call, wrapping whatever delegate the
 * provider supplies at that moment.
 */
public final class PaperMatchesFactory implements Factory {

    public final Provider<TableGroupDelegate> tableGroupDelegateProvider;

    public PaperMatchesFactory(Provider<TableGroupDelegate> delegateProvider) {
        tableGroupDelegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        return new AdapterFactory(tableGroupDelegateProvider.get());
    }
}
