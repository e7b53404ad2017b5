/*
 * Supplies a new TabFragmentsProvider on every get, after requiring that the stored
 * NewsFragmentsModule is non-null.
 */
package app.placeholder;

import app.news.tabs.TabFragmentsProvider;

import dagger.internal.Factory;

import java.util.Objects;

public final class TabFragmentsProvider_Factory implements Factory {

    public final NewsFragmentsModule module;

    /**
     * A null module is accepted here and only fails later, inside get.
     */
    public TabFragmentsProvider_Factory(NewsFragmentsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        NewsFragmentsModule module = this.module;
        // Throws NullPointerException when no module was supplied; the returned provider does not
        // depend on it.
        Objects.requireNonNull(module);
        return new TabFragmentsProvider();
    }
}
