/*
 * Passes the FavouriteAttributes instance through as the default notification configuration. get
 * fetches it from the provider, null-checks the module and the instance, and returns it unchanged.
 */
package app.di.factory2;

import app.favourite.attributes.FavouriteAttributes;

import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultNotificationConfigProvider implements Factory {
    public final NotificationConfigModule module;
    public final Provider<FavouriteAttributes> provider;

    public DefaultNotificationConfigProvider(NotificationConfigModule module, Provider<FavouriteAttributes> getProvider) {
        this.module = module;
        this.provider = getProvider;
    }

    @Override
    public Object get() {
        NotificationConfigModule notifications = this.module;
        FavouriteAttributes defaultNotificationConfigProvider = this.provider.get();
        Objects.requireNonNull(notifications);
        // A null instance throws here, and the message names defaultNotificationConfigProvider,
        // which ties the failure to this binding.
        Intrinsics.checkNotNullParameter(defaultNotificationConfigProvider, "defaultNotificationConfigProvider");
        return defaultNotificationConfigProvider;
    }
}
