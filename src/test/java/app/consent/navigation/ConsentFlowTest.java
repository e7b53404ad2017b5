package app.consent.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.consent.presentation.OneTrustBannerActivity;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.consent.analytics.ConsentEventTracker;
import app.consent.data.storage.UserConsentDataStorage;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.consent.model2.ConsentAction;
import app.flag.stream.EmptyFlagSource;
import app.logging.PageAdListener;
import app.navigation2.ActivityNavigator;
import app.preferences.SharedPreferenceStore;
import consent.model.ConsentPage;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = ConsentFlowTest.InjectingApplication.class)
public class ConsentFlowTest {

    /** Stands where the app's object graph injects the banner activity. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    private final List<String> opened = new ArrayList<>();
    private final UserConsentDataStorage storage = new UserConsentDataStorageImpl(new SharedPreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)));
    private final OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());

    private OneTrustBannerActivity launch(ConsentStartingPoint startingPoint) {
        ActivityNavigator activityNavigator = new ActivityNavigator() {
            @Override
            public void openTutorial(Activity activity) {
                opened.add("tutorial");
            }

            @Override
            public void openOnboarding(Activity activity) {
                opened.add("onboarding");
            }

            @Override
            public void openMain(Activity activity) {
                opened.add("main");
            }
        };
        PageAdListener debugLogger = new PageAdListener() {
            @Override
            public void requestAd(String page, kotlin.jvm.functions.Function0<String> adUnitProvider) {
            }

            @Override
            public void loadAd(String page, String adUnitId) {
            }
        };
        ConsentEventTracker tracker = new SilentTracker();
        ((InjectingApplication) RuntimeEnvironment.getApplication()).injector = activity -> ((OneTrustBannerActivity) activity).navigator =
                (ConsentNavigator) new ActivityPresenterFactory(() -> (AppCompatActivity) activity, () -> () -> false, () -> activityNavigator,
                        () -> sdk, () -> debugLogger, () -> storage, () -> tracker, EmptyFlagSource::new).get();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ConsentLauncherImpl().launch(host, startingPoint);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OneTrustBannerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(OneTrustBannerActivity.class, started).setup().get();
    }

    @Test
    public void atStartUpTheBannerCompletesConsentAndMovesOnToOnboarding() {
        assertTrue(sdk.shouldShowBanner());

        OneTrustBannerActivity activity = launch(ConsentStartingPoint.APP_START_UP);

        assertTrue(storage.hasCompletedConsent());
        assertEquals(List.of("onboarding"), opened);
        assertFalse(sdk.shouldShowBanner());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fromSettingsThePreferenceCentreOnlyClosesTheScreen() {
        OneTrustBannerActivity activity = launch(ConsentStartingPoint.SETTINGS);

        assertTrue(activity.isFinishing());
        assertTrue(opened.isEmpty());
        assertTrue(sdk.shouldShowBanner());
    }

    private static final class SilentTracker implements ConsentEventTracker {
        @Override
        public void logLanding(ConsentStartingPoint startingPoint) {
        }

        @Override
        public void logDialogResult(ConsentAction dialogResult) {
        }

        @Override
        public void logPage(ConsentPage page, ConsentStartingPoint startingPoint) {
        }

        @Override
        public void logCategories(ConsentStartingPoint startingPoint) {
        }

        @Override
        public void logDetails(ConsentStartingPoint startingPoint) {
        }

        @Override
        public void logPageAction(ConsentPage page, ConsentStartingPoint startingPoint) {
        }

        @Override
        public void logPageWithToggle(ConsentPage page, boolean enabled, ConsentStartingPoint startingPoint) {
        }
    }
}
