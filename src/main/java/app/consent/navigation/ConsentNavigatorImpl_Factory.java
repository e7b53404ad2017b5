/*
 * Assembles ConsentNavigatorImpl by joining an AppCompatActivity with navigation, feature-flag,
 * OneTrust SDK, ad-listener, consent-storage, tracking and flag-source dependencies. The factory
 * keeps eight providers and resolves them only in get(), one after another in constructor order.
 * As a result, every navigator is built against the objects current at that call, and each get()
 * returns a separate navigator.
 */
package app.consent.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.logging.PageAdListener;
import app.navigation2.ActivityNavigator;
import app.navigation2.FeatureFlag;
import app.consent.analytics.ConsentEventTracker;
import app.consent.data.storage.UserConsentDataStorage;
import app.flag.stream.FlagSource;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import javax.inject.Provider;

/**
 * Factory for ConsentNavigatorImpl; each get() resolves all eight providers, including the
 * activity, so the navigator is tied to the activity current at that call.
 */
public final class ConsentNavigatorImpl_Factory implements dagger.internal.Factory {
  /**
   * Resolved anew in each get(), so a navigator never receives an activity cached by this factory.
   */
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * This is the same SDK type OTPublishersHeadlessSDK_Factory builds. Whether the navigator shares
   * it with other consumers depends on that binding's scope.
   */
  public final Provider<OTPublishersHeadlessSDK> sdkProvider;

  public final Provider<PageAdListener> pageAdListenerProvider;

  public final Provider<UserConsentDataStorage> userConsentDataStorageProvider;

  public final Provider<ConsentEventTracker> consentEventTrackerProvider;

  public final Provider<FlagSource> flagSourceProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so the factory can be built before any
   * activity exists.
   */
  public ConsentNavigatorImpl_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<OTPublishersHeadlessSDK> sdkProvider,
      Provider<PageAdListener> pageAdListenerProvider,
      Provider<UserConsentDataStorage> userConsentDataStorageProvider,
      Provider<ConsentEventTracker> consentEventTrackerProvider,
      Provider<FlagSource> flagSourceProvider) {
    this.activityProvider = activityProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.sdkProvider = sdkProvider;
    this.pageAdListenerProvider = pageAdListenerProvider;
    this.userConsentDataStorageProvider = userConsentDataStorageProvider;
    this.consentEventTrackerProvider = consentEventTrackerProvider;
    this.flagSourceProvider = flagSourceProvider;
  }

  @Override
  public Object get() {
    // Argument order follows the ConsentNavigatorImpl constructor.
    return new ConsentNavigatorImpl(activityProvider.get(), featureFlagProvider.get(), activityNavigatorProvider.get(), sdkProvider.get(), pageAdListenerProvider.get(), userConsentDataStorageProvider.get(), consentEventTrackerProvider.get(), flagSourceProvider.get());
  }
}
