/*
 * Turns a SettingsFragment into a SettingsMembersInjector tied to the stored component.
 */
package app.di.factory2;

import app.settings.SettingsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class SettingsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsInjectorFactory(AppComponent component, SubcomponentBuilder module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // Other types throw ClassCastException here, but null passes the cast and is rejected on
        // the next line.
        SettingsFragment t = (SettingsFragment) o;
        Objects.requireNonNull(t);
        return new SettingsMembersInjector(component, t);
    }
}
