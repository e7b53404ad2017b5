/*
 * Checks two consent-driven gates built on one shared SDK and consent manager: the targeting flag
 * source and the social media consent action that guards a social login. launchManager builds and
 * initializes a real launch manager whose remote config turns the consent platform on or off, as
 * the caller chooses. For the dialog test, InjectingApplication's injector fills the
 * SocialMediaConfirmDialog with the presenter, trampoline schedulers and a ResultTracker that
 * records dialog results in dialogResults.
 */
package app.consent.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evtedor.livescores.data.entities.shared.CmpConfig;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.config3.ConfigHolder;
import app.consent.NoOpConsentFeature;
import app.consent.analytics.ConsentEventTracker;
import app.consent.categories.CategoryIdentifierProvider;
import app.consent.categories.DefaultCategoryIdentifierProvider_Factory;
import app.consent.data.ConsentPreferences;
import app.consent.data.launch.ConsentLaunchManagerImpl_Factory;
import app.consent.data.launch.ConsentLaunchManager;
import app.consent.model2.ConsentAction;
import app.consent.navigation.ConsentStartingPoint;
import app.consent.social.dialog.SocialMediaConfirmDialog;
import app.consent.targeting.TargetingConsentPresenter_Factory;
import app.consent.ui.ConsentManager;
import app.consent.ui.OneTrustConsentManager_Factory;
import app.consent.ui.category.PurposeUpdateChange;
import app.flag.stream.FlagSource;
import app.fragment.sync.FragmentAction;
import app.main.rx.subscription.SubscriptionManager;
import com.beltera.consent.presentation.common.model.CategoryIdentifier;
import consent.model.ConsentPage;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import app.explore.repo.ConfigSource;
import app.locale.LocaleProvider;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Robolectric creates InjectingApplication, so the test can cast the application and install the
 * injector.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = SocialAndTargetingConsentTest.InjectingApplication.class)
public class SocialAndTargetingConsentTest {

    /** Stands where the app's object graph injects the consent dialog. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        /**
         * Null until the dialog test assigns it, which happens before any dialog is shown.
         */
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    /**
     * One SDK instance behind the consent manager, so statuses read in the assertions reflect
     * grants made through the presenters.
     */
    private final OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication());
    private final CategoryIdentifierProvider identifiers = (CategoryIdentifierProvider) new DefaultCategoryIdentifierProvider_Factory().get();
    private final ConsentManager consentManager = (ConsentManager) new OneTrustConsentManager_Factory(() -> sdk, () -> identifiers).get();
    /**
     * Filled in order by ResultTracker.logDialogResult.
     */
    private final List<ConsentAction> dialogResults = new ArrayList<>();

    /**
     * Runs initialize before returning, and assertComplete requires it to have finished
     * synchronously.
     */
    private ConsentLaunchManager launchManager(boolean cmpEnabled) {
        // cmpEnabled is passed as the first CmpConfig flag; the other four are the same in every
        // test.
        Config config = new Config.Builder().cmpConfiguration(new CmpConfig(cmpEnabled, true, false, false, false)).build();
        ConfigHolder holder = new ConfigHolder() {
            private Config current;

            @Override
            public Config getConfig() {
                return current;
            }

            @Override
            public void setConfig(Config value) {
                current = value;
            }
        };
        // The ConfigSource emits nothing through Observable::empty, and the LocaleProvider proxy
        // returns nl for whatever method is called.
        ConsentLaunchManager manager = (ConsentLaunchManager) new ConsentLaunchManagerImpl_Factory(() -> holder, () -> (ConfigSource) Observable::empty,
                () -> (LocaleProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LocaleProvider.class}, (p, m, a) -> "nl"),
                () -> () -> config).get();
        manager.initialize().test().assertComplete();
        return manager;
    }

    @Test
    public void theTargetingFlagFollowsTargetingConsentOnlyWhileTheConsentPlatformIsOn() {
        FlagSource off = (FlagSource) new TargetingConsentPresenter_Factory(() -> identifiers, () -> consentManager,
                () -> new ConsentPreferences(RuntimeEnvironment.getApplication()), () -> launchManager(false)).get();
        // With the platform off, the flag reports enabled although no consent was granted.
        assertTrue(off.isEnabled());

        FlagSource targeting = (FlagSource) new TargetingConsentPresenter_Factory(() -> identifiers, () -> consentManager,
                () -> new ConsentPreferences(RuntimeEnvironment.getApplication()), () -> launchManager(true)).get();
        List<Boolean> values = new ArrayList<>();
        // Collects every emitted value; the expected false then true shows the stream starts
        // without consent and gains true after the grant.
        targeting.flagStream().subscribe(values::add);
        consentManager.updatePurposes(List.of(new PurposeUpdateChange(new CategoryIdentifier("C0004"), true, null))).test().assertComplete();
        // After the grant and reset, exactly two values are expected in total.
        targeting.reset();

        assertEquals(List.of(false, true), values);
        assertTrue(targeting.isEnabled());
    }

    @Test
    public void aFacebookLoginWaitsForSocialMediaConsentGivenInTheDialog() {
        // The presenter acts as a FragmentAction: run takes a fragment manager and the login to
        // continue with.
        FragmentAction socialConsent = (FragmentAction) new SocialMediaConsentPresenter_Factory(() -> identifiers, () -> consentManager,
                () -> launchManager(true)).get();
        ((InjectingApplication) RuntimeEnvironment.getApplication()).injector = fragment -> {
            // The cast throws if the injector receives any other fragment.
            SocialMediaConfirmDialog dialog = (SocialMediaConfirmDialog) fragment;
            dialog.setPresenter(socialConsent);
            dialog.setScheduler(new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()));
            dialog.setOneTrustAnalyticsLogger(new ResultTracker());
            dialog.setConsentAnalytics(new NoOpConsentFeature());
            dialog.setExceptionLogger(Throwable::printStackTrace);
        };
        AppCompatActivity register = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> logins = new ArrayList<>();

        // With the platform on and no consent, run holds the login back while the dialog is shown.
        socialConsent.run(register.getSupportFragmentManager(), () -> logins.add("facebook"));
        // Idling the looper lets the dialog appear; the login has still not run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logins.isEmpty());

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button and another idle, the login runs once, ACCEPT is recorded and
        // the group reads 1.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("facebook"), logins);
        assertEquals(List.of(ConsentAction.ACCEPT), dialogResults);
        assertEquals(1, sdk.getConsentStatusForGroupId("C0005"));
        // With consent now granted, a second run calls its login at once, with no dialog or idle,
        // bringing the count to two.
        socialConsent.run(register.getSupportFragmentManager(), () -> logins.add("again, at once"));
        assertEquals(2, logins.size());
    }

    @Test
    public void withTheConsentPlatformOffTheLoginGoesOnAtOnce() {
        // Platform off for this presenter.
        FragmentAction socialConsent = (FragmentAction) new SocialMediaConsentPresenter_Factory(() -> identifiers, () -> consentManager,
                () -> launchManager(false)).get();
        List<String> logins = new ArrayList<>();

        socialConsent.run(Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager(),
                () -> logins.add("facebook"));

        // The login runs without a dialog and without granting C0005.
        assertEquals(List.of("facebook"), logins);
        assertFalse(consentManager.isConsentGranted(new CategoryIdentifier("C0005")));
    }

    /**
     * Keeps only dialog results; landing, page and category logs are dropped.
     */
    private final class ResultTracker implements ConsentEventTracker {
        @Override
        public void logLanding(ConsentStartingPoint startingPoint) {
        }

        @Override
        public void logDialogResult(ConsentAction dialogResult) {
            dialogResults.add(dialogResult);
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
