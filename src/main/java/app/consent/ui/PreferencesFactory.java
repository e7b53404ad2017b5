package app.consent.ui;

import app.consent.categories.CategoryIdentifierProvider;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import l.a.a_2;

/**
 * Each get() builds a new OneTrustConsentManager, so every instance gets its own categoryUpdates
 * unless the provider wiring keeps just one.
 */
public final class PreferencesFactory implements i.b.c {
  public final a_2<OTPublishersHeadlessSDK> sdkProvider;

  public final a_2<CategoryIdentifierProvider> configProvider;

  public PreferencesFactory(a_2<OTPublishersHeadlessSDK> sdkProvider,
      a_2<CategoryIdentifierProvider> configProvider) {
    this.sdkProvider = sdkProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new OneTrustConsentManager(sdkProvider.get(), configProvider.get());
  }
}
