/*
 * Produces UserConsentDataStorageImpl objects backed by a PreferenceStore. The store is requested
 * from its provider inside get(), not when the factory is built, so no store is needed until the
 * first call.
 */
package app.consent.data.storage;

import app.preferences.PreferenceStore;
import javax.inject.Provider;

/**
 * Each get() wraps the current PreferenceStore in a new UserConsentDataStorageImpl.
 */
public final class UserConsentDataStorageImpl_Factory implements dagger.internal.Factory {
  public final Provider<PreferenceStore> preferenceStoreProvider;

  public UserConsentDataStorageImpl_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public Object get() {
    return new UserConsentDataStorageImpl(preferenceStoreProvider.get());
  }
}
