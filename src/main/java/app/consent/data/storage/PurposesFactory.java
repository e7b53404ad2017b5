package app.consent.data.storage;

import app.preferences.PreferenceStore;
import l.a.a_2;

/**
 * Each get() wraps the current PreferenceStore in a new UserConsentDataStorageImpl.
 */
public final class PurposesFactory implements i.b.c {
  public final a_2<PreferenceStore> analyticsProvider;

  public PurposesFactory(a_2<PreferenceStore> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return new UserConsentDataStorageImpl(analyticsProvider.get());
  }
}
