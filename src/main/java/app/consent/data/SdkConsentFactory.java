package app.consent.data;

import app.storage.PreferenceReader;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import l.a.a_2;

/**
 * Builds a new OneTrustConsentDataSource on each get(), pulling the SDK and the preference reader
 * from their providers at that moment.
 */
public final class SdkConsentFactory implements i.b.c {
  public final a_2<OTPublishersHeadlessSDK> sdkProvider;

  public final a_2<PreferenceReader> configProvider;

  public SdkConsentFactory(a_2<OTPublishersHeadlessSDK> sdkProvider,
      a_2<PreferenceReader> configProvider) {
    this.sdkProvider = sdkProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new OneTrustConsentDataSource(sdkProvider.get(), configProvider.get());
  }
}
