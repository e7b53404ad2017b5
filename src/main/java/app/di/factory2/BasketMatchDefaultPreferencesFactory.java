/*
 * Returns the DefaultMatchNotificationPrefs supplied by the upstream provider unchanged, after
 * null-checking the module and the value. Each get() asks that provider again, so whether callers
 * share one instance depends on the provider, not on this class.
 */
package app.di.factory2;

import dagger.internal.Factory;
import favorites.basket.storage.DefaultMatchNotificationPrefs;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class BasketMatchDefaultPreferencesFactory implements Factory<DefaultMatchNotificationPrefs> {
    public final ListenerModule module;
    public final Provider<DefaultMatchNotificationPrefs> provider;

    public BasketMatchDefaultPreferencesFactory(ListenerModule listenerModule, Provider<DefaultMatchNotificationPrefs> valueProvider) {
        this.module = listenerModule;
        this.provider = valueProvider;
    }

    @Override
    public DefaultMatchNotificationPrefs get() {
        ListenerModule listenerModule = this.module;
        DefaultMatchNotificationPrefs preferences = this.provider.get();
        // The module check fails even though the module's own code is never called.
        Objects.requireNonNull(listenerModule);
        // A null value from the provider throws with basketMatchDefaultFavoritePreferences as the
        // named parameter.
        Intrinsics.checkNotNullParameter(preferences, "basketMatchDefaultFavoritePreferences");
        return preferences;
    }
}
