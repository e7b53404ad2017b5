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
public final class NotificationSettingsProvider implements Factory {

    public final ListenerModule module;
    public final Provider<LocaleProvider> localeHelperProvider;
    public final Provider<AttributeProvider> notificationConfigProvider;
    public final Provider<SettingsHandler<?>> pushNotificationsManagerProvider;
    public final Provider<AdvertisingIdStore> advertisingIdHelperProvider;

    public NotificationSettingsProvider(ListenerModule listenerModule,
                                        Provider<LocaleProvider> input,
                                        Provider<AttributeProvider> input2,
                                        Provider<SettingsHandler<?>> input3,
                                        Provider<AdvertisingIdStore> input4
                                        ) {
        module = listenerModule;
        localeHelperProvider = input;
        notificationConfigProvider = input2;
        pushNotificationsManagerProvider = input3;
        advertisingIdHelperProvider = input4;
    }

    /**
     * All four providers are read before the null checks, so a provider that throws fails first.
     */
    @Override public Object get() {
        ListenerModule listenerModule = module;
        LocaleProvider localeProvider = localeHelperProvider.get();
        AttributeProvider attributeProvider = notificationConfigProvider.get();
        SettingsHandler settingsHandler = pushNotificationsManagerProvider.get();

        AdvertisingIdStore advertisingIdStore = advertisingIdHelperProvider.get();

        // The module is only null-checked and is never passed on; the named checks report which
        // dependency was null.
        Objects.requireNonNull(listenerModule);
        Intrinsics.checkNotNullParameter(localeProvider, "localeHelper");
        Intrinsics.checkNotNullParameter(attributeProvider, "notificationConfigProvider");
        Intrinsics.checkNotNullParameter(settingsHandler, "pushNotificationsManager");
        Intrinsics.checkNotNullParameter(advertisingIdStore, "advertisingIdHelper");

        return new CustomInfoUpdater(localeProvider, attributeProvider, settingsHandler, advertisingIdStore);
    }
}
