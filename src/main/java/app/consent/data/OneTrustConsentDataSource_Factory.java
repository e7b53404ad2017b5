/*
 * Pairs the OneTrust headless SDK with a PreferenceReader to build OneTrustConsentDataSource
 * objects. Whether the SDK object is shared depends on how its binding is scoped, because this
 * factory keeps nothing between calls.
 */
package app.consent.data;

import app.storage.PreferenceReader;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import javax.inject.Provider;

/**
 * Builds a new OneTrustConsentDataSource on each get(), pulling the SDK and the preference reader
 * from their providers at that moment.
 */
public final class OneTrustConsentDataSource_Factory implements dagger.internal.Factory {
  public final Provider<OTPublishersHeadlessSDK> sdkProvider;

  public final Provider<PreferenceReader> preferenceReaderProvider;

  public OneTrustConsentDataSource_Factory(Provider<OTPublishersHeadlessSDK> sdkProvider,
      Provider<PreferenceReader> preferenceReaderProvider) {
    this.sdkProvider = sdkProvider;
    this.preferenceReaderProvider = preferenceReaderProvider;
  }

  @Override
  public Object get() {
    // SDK first, reader second, as the constructor expects.
    return new OneTrustConsentDataSource(sdkProvider.get(), preferenceReaderProvider.get());
  }
}
