/*
 * Produces OneTrustCategoryConverter objects from a ConsentManager, building a new converter on
 * each get() around the manager the provider returns then. This is the converter type
 * ConsentStorage_Factory passes to ConsentStorage.
 */
package app.consent.model.category;

import app.consent.ui.ConsentManager;
import javax.inject.Provider;

/**
 * Each get() wraps the current ConsentManager in a new OneTrustCategoryConverter.
 */
public final class OneTrustCategoryConverter_Factory implements dagger.internal.Factory {
  public final Provider<ConsentManager> consentManagerProvider;

  public OneTrustCategoryConverter_Factory(Provider<ConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public Object get() {
    return new OneTrustCategoryConverter(consentManagerProvider.get());
  }
}
