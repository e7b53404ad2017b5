/*
 * Supplies a CustomInfoUpdater. get reads the locale, attribute, settings handler and advertising
 * id sources from their providers, null-checks them together with the module, and builds a new
 * updater from the four values. The provider fields are set once in the constructor and never
 * replaced.
 */
package app.di.factory2;

import app.notifications.custom.CustomInfoUpdater;
import app.ads.id.AdvertisingIdStore;
import app.favourite.attributes.AttributeProvider;
import app.favourite.attributes.SettingsHandler;
import app.locale.LocaleProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds the custom info updater. Each provider is read once per get, so scoping depends on the
 * providers passed in.
 */
public final class CustomInfoUpdater_Factory implements Factory {

    public final ListenerModule module;
    public final Provider<LocaleProvider> localeProviderProvider;
    public final Provider<AttributeProvider> attributeProviderProvider;
    /**
     * get narrows this wildcard type to the raw SettingsHandler, so the updater receives it
     * without a type argument.
     */
    public final Provider<SettingsHandler<?>> settingsHandlerProvider;
    public final Provider<AdvertisingIdStore> advertisingIdStoreProvider;

    public CustomInfoUpdater_Factory(ListenerModule listenerModule,
                                        Provider<LocaleProvider> localeProviderProvider,
                                        Provider<AttributeProvider> attributeProviderProvider,
                                        Provider<SettingsHandler<?>> settingsHandlerProvider,
                                        Provider<AdvertisingIdStore> advertisingIdStoreProvider
                                        ) {
        module = listenerModule;
        this.localeProviderProvider = localeProviderProvider;
        this.attributeProviderProvider = attributeProviderProvider;
        this.settingsHandlerProvider = settingsHandlerProvider;
        this.advertisingIdStoreProvider = advertisingIdStoreProvider;
    }

    /**
     * All four providers are read before the null checks, so a provider that throws fails first.
     */
    @Override public Object get() {
        ListenerModule listenerModule = module;
        LocaleProvider localeProvider = localeProviderProvider.get();
        AttributeProvider attributeProvider = attributeProviderProvider.get();
        SettingsHandler settingsHandler = settingsHandlerProvider.get();

        AdvertisingIdStore advertisingIdStore = advertisingIdStoreProvider.get();

        // The module is only null-checked and is never passed on; the named checks report which
        // dependency was null.
        Objects.requireNonNull(listenerModule);
        // The quoted names are what the error reports, and they differ from the field names; for
        // example, a null attribute provider reports notificationConfigProvider.
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        Intrinsics.checkNotNullParameter(attributeProvider, "notificationConfigProvider");
        Intrinsics.checkNotNullParameter(settingsHandler, "pushNotificationsManager");
        Intrinsics.checkNotNullParameter(advertisingIdStore, "advertisingIdHelper");

        // Arguments keep the provider order: locale, attribute, settings handler, advertising id.
        return new CustomInfoUpdater(localeProvider, attributeProvider, settingsHandler, advertisingIdStore);
    }
}
