/*
 * Dagger factory that wires a TableGroupViewHolderFactory into TableGroupDelegate; its only state
 * is the provider given at construction.
 */
package h.n.navigation.adapter.factory;

/**
 * Provider that builds a TableGroupDelegate. A new delegate is created on every get(), using the
 * factory supplied at that time.
 */
public final class TableGroupDelegate_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<TableGroupViewHolderFactory> tableGroupViewHolderFactoryProvider;

    public TableGroupDelegate_Factory(javax.inject.Provider<TableGroupViewHolderFactory> tableGroupViewHolderFactoryProvider) {
        this.tableGroupViewHolderFactoryProvider = tableGroupViewHolderFactoryProvider;
    }

    @Override
    public Object get() {
        // The provider is asked on every call, so whether delegates share one holder factory
        // depends only on how that provider is scoped.
        TableGroupViewHolderFactory factory = this.tableGroupViewHolderFactoryProvider.get();
        return new TableGroupDelegate(factory);
    }
}
