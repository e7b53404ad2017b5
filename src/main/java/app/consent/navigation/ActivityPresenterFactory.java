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
public final class ActivityPresenterFactory implements dagger.internal.Factory {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<FeatureFlag> viewProvider;

  public final Provider<ActivityNavigator> consentProvider;

  public final Provider<OTPublishersHeadlessSDK> sdkProvider;

  public final Provider<PageAdListener> userProvider;

  public final Provider<UserConsentDataStorage> itemsProvider;

  public final Provider<ConsentEventTracker> navigatorProvider;

  public final Provider<FlagSource> themeProvider;

  public ActivityPresenterFactory(Provider<AppCompatActivity> activityProvider,
      Provider<FeatureFlag> viewProvider,
      Provider<ActivityNavigator> consentProvider,
      Provider<OTPublishersHeadlessSDK> sdkProvider,
      Provider<PageAdListener> userProvider,
      Provider<UserConsentDataStorage> itemsProvider,
      Provider<ConsentEventTracker> navigatorProvider,
      Provider<FlagSource> themeProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.consentProvider = consentProvider;
    this.sdkProvider = sdkProvider;
    this.userProvider = userProvider;
    this.itemsProvider = itemsProvider;
    this.navigatorProvider = navigatorProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    // Argument order follows the ConsentNavigatorImpl constructor, not the field names, which do
    // not describe their types (viewProvider holds a FeatureFlag, navigatorProvider holds the
    // event tracker).
    return new ConsentNavigatorImpl(activityProvider.get(), viewProvider.get(), consentProvider.get(), sdkProvider.get(), userProvider.get(), itemsProvider.get(), navigatorProvider.get(), themeProvider.get());
  }
}
