/*
 * Supplies ContainerFragmentSwitcher objects, each given the NavigationRootIdProvider its provider
 * returns at that call. get is typed as Object because the raw Factory is implemented.
 */
package app.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ContainerFragmentSwitcher on every get() call.
 */
public final class ContainerFragmentSwitcher_Factory implements Factory {
    public final Provider<NavigationRootIdProvider> navigationRootIdProviderProvider;

    /**
     * The constructor only stores the provider.
     */
    public ContainerFragmentSwitcher_Factory(Provider<NavigationRootIdProvider> navigationRootIdProviderProvider) {
        this.navigationRootIdProviderProvider = navigationRootIdProviderProvider;
    }

    @Override
    public Object get() {
        // The root id provider is resolved lazily when each switcher is created.
        return new ContainerFragmentSwitcher(this.navigationRootIdProviderProvider.get());
    }
}
