/*
 * Dagger factory for AdapterFactory in form tables, taking a TableGroupDelegate from the
 * h.n.navigation adapter package.
 */
package app.competition.formtables;

import h.n.navigation.adapter.factory.TableGroupDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a new AdapterFactory on each get call, wrapping whatever delegate the
 * provider supplies at that moment.
 */
public final class AdapterFactory_Factory implements Factory {

    public final Provider<TableGroupDelegate> tableGroupDelegateProvider;

    /**
     * The parameter is named delegateProvider but stored in tableGroupDelegateProvider, and no
     * null check is made.
     */
    public AdapterFactory_Factory(Provider<TableGroupDelegate> delegateProvider) {
        tableGroupDelegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        return new AdapterFactory(tableGroupDelegateProvider.get());
    }
}
