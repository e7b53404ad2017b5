package app.consent.data.storage;

import app.preferences.PreferenceStore;
import javax.inject.Provider;

/**
 * Each get() wraps the current PreferenceStore in a new UserConsentDataStorageImpl.
 */
public final class PurposesFactory implements dagger.internal.Factory {
  public final Provider<PreferenceStore> analyticsProvider;

  public PurposesFactory(Provider<PreferenceStore> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return new UserConsentDataStorageImpl(analyticsProvider.get());
  }
}
