/*
 * Drives the consent landing fragment inside a Robolectric activity, wired to real collaborators
 * around one headless SDK. It checks that accept all grants the groups in the SDK, marks consent
 * completed in storage and opens onboarding. The fragment gets its presenter and navigator from
 * InjectingApplication's injector, which the test sets before adding the fragment; the lambda
 * casts what it receives to MainFragment and fills both fields. Navigation to other activities is
 * recorded as strings in opened, analytics go to QuietLogger, and subscriptions run on trampoline
 * schedulers so their effects are done before the assertions.
 */
package app.consent.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.provider.JsonConverter;
import app.consent.analytics.ConsentEventLogger;
import app.consent.categories.CategoryIdentifierProvider;
import app.consent.categories.DefaultCategoryIdentifierProvider_Factory;
import app.consent.data.ConsentDataSource;
import app.consent.data.OneTrustConsentDataSource_Factory;
import app.consent.data.storage.UserConsentDataStorage;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.consent.di.cache.UserConsentTypeProvider;
import app.consent.main.model.MainScreenDefaults;
import app.consent.navigation.ConsentNavigatorImpl_Factory;
import app.consent.navigation.ConsentNavigator;
import app.consent.ui.ConsentManager;
import app.consent.ui.OneTrustConsentManager_Factory;
import app.di.bindings.c2.ConsentLogger;
import app.flag.stream.EmptyFlagSource;
import app.fragment.sync.ImmediateFragmentAction;
import app.logging.PageAdListener;
import app.main.rx.subscription.SubscriptionManager;
import app.navigation2.ActivityNavigator;
import app.preferences.SharedPreferenceStore;
import consent.model.ConsentPageContent;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.schedulers.Schedulers;

/**
 * Robolectric creates InjectingApplication as the application, which is why
 * RuntimeEnvironment.getApplication() can be cast to it below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConsentLandingScreenTest.InjectingApplication.class)
public class ConsentLandingScreenTest {

    /** Stands where the app's object graph injects the landing screen. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        /**
         * Null until the test assigns it, which the test does before the fragment is added.
         */
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    /**
     * One SDK instance shared by the consent manager, the data source and the navigator, so the
     * statuses read at the end include the grant made through the screen.
     */
    private final OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());
    /**
     * Real preference-backed storage; hasCompletedConsent at the end reads from here.
     */
    private final UserConsentDataStorage storage = new UserConsentDataStorageImpl(new SharedPreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)));
    /**
     * Records navigation requests in the order they arrive.
     */
    private final List<String> opened = new ArrayList<>();

    @Test
    public void acceptAllGrantsConsentCompletesItAndMovesOnFromTheLandingScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CategoryIdentifierProvider identifiers = (CategoryIdentifierProvider) new DefaultCategoryIdentifierProvider_Factory().get();
        ConsentManager consentManager = (ConsentManager) new OneTrustConsentManager_Factory(() -> sdk, () -> identifiers).get();
        ConsentDataSource dataSource = (ConsentDataSource) new OneTrustConsentDataSource_Factory(() -> sdk,
                () -> new JsonConverter(Throwable::printStackTrace, new Gson())).get();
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
        ConsentEventLogger tracker = new ConsentEventLogger(new QuietLogger(), new UserConsentTypeProvider(storage), storage,
                new ImmediateFragmentAction(), new EmptyFlagSource());
        ConsentNavigator navigator = (ConsentNavigator) new ConsentNavigatorImpl_Factory(() -> host, () -> () -> false,
                () -> activityNavigator, () -> sdk, () -> debugLogger, () -> storage, () -> tracker, EmptyFlagSource::new).get();
        ((InjectingApplication) RuntimeEnvironment.getApplication()).injector = fragment -> {
            // The cast throws if the injector is handed anything other than a MainFragment.
            MainFragment screen = (MainFragment) fragment;
            // Trampoline schedulers run the work on the calling thread, so a click's effects are
            // finished when performClick returns.
            screen.presenter = new MainPresenterImpl(new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()),
                    Throwable::printStackTrace, navigator, dataSource, consentManager, MainScreenDefaults.INSTANCE, storage, tracker);
            screen.navigator = navigator;
        };

        // commitNow attaches the fragment synchronously, and idling the main looper then runs any
        // work it posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = host.findViewById(R.id.main_consent_title);
        // Confirms the screen rendered its content before the click is made.
        assertEquals("We Care About Your Privacy", title.getText().toString());

        host.findViewById(R.id.main_accept_all_button).performClick();

        // The SDK reports 1 for a granted group; both groups read back as granted.
        assertEquals(1, sdk.getConsentStatusForGroupId("C0004"));
        assertEquals(1, sdk.getConsentStatusForGroupId("C0005"));
        assertTrue(storage.hasCompletedConsent());
        // Only onboarding opens, and it opens once; neither tutorial nor main is requested.
        assertEquals(List.of("onboarding"), opened);
    }

    /**
     * Discards every log call so analytics do not affect the outcome.
     */
    private static final class QuietLogger implements ConsentLogger {
        @Override
        public void logConfirm(ConsentPageContent content, boolean socialMediaConsent, boolean targetingConsent) {
        }

        @Override
        public void logSocialMediaLogout(ConsentPageContent content, boolean continueLogout) {
        }

        @Override
        public void logScreenView(ConsentPageContent content) {
        }

        @Override
        public void logSocialMediaLogin(String region, String socialMediaDialogResult) {
        }

        @Override
        public void logAcceptAll(ConsentPageContent content) {
        }
    }
}
