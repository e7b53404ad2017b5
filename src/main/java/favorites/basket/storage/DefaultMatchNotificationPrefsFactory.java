/*
 * Dagger factory that builds a new DefaultMatchNotificationPrefs on each get, from the
 * SharedPreferences the provider returns at that moment.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

public final class DefaultMatchNotificationPrefsFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public DefaultMatchNotificationPrefsFactory(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new DefaultMatchNotificationPrefs(preferencesProvider.get());
  }
}
