/*
 * Creates OneTrustConsentManager objects from the OneTrust headless SDK and a
 * CategoryIdentifierProvider. get() resolves each of them once per call and gives them to a new
 * manager, so this factory never hands out the same manager twice.
 */
package app.consent.ui;

import app.consent.categories.CategoryIdentifierProvider;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import javax.inject.Provider;

/**
 * Each get() builds a new OneTrustConsentManager, so every instance gets its own categoryUpdates
 * unless the provider wiring keeps just one.
 */
public final class OneTrustConsentManager_Factory implements dagger.internal.Factory {
  public final Provider<OTPublishersHeadlessSDK> sdkProvider;

  public final Provider<CategoryIdentifierProvider> categoryIdentifierProviderProvider;

  public OneTrustConsentManager_Factory(Provider<OTPublishersHeadlessSDK> sdkProvider,
      Provider<CategoryIdentifierProvider> categoryIdentifierProviderProvider) {
    this.sdkProvider = sdkProvider;
    this.categoryIdentifierProviderProvider = categoryIdentifierProviderProvider;
  }

  @Override
  public Object get() {
    // Argument order is SDK, then identifier provider, as the constructor takes them.
    return new OneTrustConsentManager(sdkProvider.get(), categoryIdentifierProviderProvider.get());
  }
}
