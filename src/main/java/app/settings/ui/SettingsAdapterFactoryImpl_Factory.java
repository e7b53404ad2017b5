/*
 * Creates a SettingsAdapterFactoryImpl around the TitleDelegate the provider returns, once per get
 * call, with no caching.
 */
package app.settings.ui;

import h.n.navigation.adapter.action.TitleDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A fresh SettingsAdapterFactoryImpl is built per call, with its own TitleDelegate from the provider.
 */
public final class SettingsAdapterFactoryImpl_Factory implements Factory {
    /**
     * Provider of the delegate; it is asked again on every get, so whether results share a
     * delegate depends on the provider.
     */
    public final Provider<TitleDelegate> titleDelegateProvider;

    public SettingsAdapterFactoryImpl_Factory(Provider<TitleDelegate> titleDelegateProvider) {
        this.titleDelegateProvider = titleDelegateProvider;
    }

    @Override
    public Object get() {
        TitleDelegate titleDelegate = this.titleDelegateProvider.get();
        return new SettingsAdapterFactoryImpl(titleDelegate);
    }
}
