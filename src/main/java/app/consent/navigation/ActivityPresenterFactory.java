package app.consent.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.logging.PageAdListener;
import app.navigation2.ActivityNavigator;
import app.navigation2.FeatureFlag;
import app.consent.analytics.ConsentEventTracker;
import app.consent.data.storage.UserConsentDataStorage;
import app.flag.stream.FlagSource;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import l.a.a_2;

/**
 * Factory for ConsentNavigatorImpl; each get() resolves all eight providers, including the
 * activity, so the navigator is tied to the activity current at that call.
 */
public final class ActivityPresenterFactory implements i.b.c {
  public final a_2<AppCompatActivity> activityProvider;

  public final a_2<FeatureFlag> viewProvider;

  public final a_2<ActivityNavigator> consentProvider;

  public final a_2<OTPublishersHeadlessSDK> sdkProvider;

  public final a_2<PageAdListener> userProvider;

  public final a_2<UserConsentDataStorage> itemsProvider;

  public final a_2<ConsentEventTracker> navigatorProvider;

  public final a_2<FlagSource> themeProvider;

  public ActivityPresenterFactory(a_2<AppCompatActivity> activityProvider,
      a_2<FeatureFlag> viewProvider,
      a_2<ActivityNavigator> consentProvider,
      a_2<OTPublishersHeadlessSDK> sdkProvider,
      a_2<PageAdListener> userProvider,
      a_2<UserConsentDataStorage> itemsProvider,
      a_2<ConsentEventTracker> navigatorProvider,
      a_2<FlagSource> themeProvider) {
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
