/*
 * Maps a non-null object to a new SettingsNotificationsFragmentInjector that holds the stored
 * component; the builder argument is dropped.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.notifications.settings.NotificationsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Maps the notifications settings fragment to its injector; a null fragment fails before the cast.
 */
public final class SettingsNotificationsFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SettingsNotificationsFragmentInjectorFactory(
        AppComponent appComponent,
        SubcomponentBuilder subcomponentBuilder) {
        component = appComponent;
    }

    @Override public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        // A non-null object of the wrong type fails at this cast with ClassCastException, after
        // the null check.
        return new SettingsNotificationsFragmentInjector(component, (NotificationsFragment) fragment);
    }
}
