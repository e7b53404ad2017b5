package app.di.factory2;

import app.settings.ui.SettingsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the members injector for a SettingsFragment, passing a new SettingsModule each time. The
 * token argument is ignored.
 */
public final class SettingsMembersInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;

   public SettingsMembersInjectorFactory(AppComponent component, ComponentToken token) {
      this.component = component;
   }

   @Override
   public AndroidInjector create(Object instance) {
      // Any other instance type raises ClassCastException.
      SettingsFragment fragment = (SettingsFragment) instance;
      // Fails fast on null, so the injector is never created without a fragment.
      Objects.requireNonNull(fragment);
      return new SettingsMembersInjector(this.component, new SettingsModule(), fragment);
   }
}
