/*
 * Each create call casts its argument to SettingsFragment and returns a new
 * SettingsFragmentInjector built from the stored component, a null middle argument and the
 * fragment.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.settings.ui.SettingsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the members injector (SettingsFragmentInjector) for a SettingsFragment. The
 * token argument is ignored.
 */
public final class SettingsMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public SettingsMembersInjectorFactory(AppComponent component, ComponentMarker token) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      SettingsFragment fragment = (SettingsFragment) instance;
      // A null fragment throws NullPointerException here, before the injector constructor runs.
      Objects.requireNonNull(fragment);
      return new SettingsFragmentInjector(this.component, null, fragment);
   }
}
