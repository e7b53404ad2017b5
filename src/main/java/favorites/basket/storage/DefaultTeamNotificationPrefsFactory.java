/*
 * Dagger factory that builds a new DefaultTeamNotificationPrefs on each get, from the
 * SharedPreferences the provider returns at that moment.
 */
package favorites.basket.storage;

import android.content.SharedPreferences;

public final class DefaultTeamNotificationPrefsFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public DefaultTeamNotificationPrefsFactory(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new DefaultTeamNotificationPrefs(preferencesProvider.get());
  }
}
