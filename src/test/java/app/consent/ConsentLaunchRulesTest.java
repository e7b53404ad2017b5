/*
 * Exercises the consent gate built by the generated factories, under Robolectric, with the
 * headless SDK replaced by sdk(). That fake counts starts, checks the language code and then
 * either runs the real initialization, reports a failure or never answers. Collaborators the gate
 * should touch in only one method are dynamic proxies from only(), so a stray call fails the test.
 * The tests change shared fields (launchedBefore, sdkStarts, trackingStarts, config) that those
 * proxies and the fake SDK read or bump. The timeout test swaps RxJava's computation scheduler for
 * a virtual clock, which resetSchedulers undoes after every test.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltera.consent.presentation.OneTrustBannerActivity;
import com.evtedor.livescores.data.entities.shared.CmpConfig;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.PreferencesContract;
import app.config3.ConfigHolder;
import app.consent.config.OneTrustConfig;
import app.consent.config.OneTrustConfigProvider_Factory;
import app.consent.data.launch.ConsentLaunchManagerImpl_Factory;
import app.consent.data.storage.UserConsentDataStorage;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.consent.model.ConsentEntryPoint;
import app.consent.model.ConsentLanguage;
import app.consent.navigation.ConsentLauncher;
import app.consent.navigation.ConsentStartingPoint;
import app.consent.navigation.ConsentLauncherImpl_Factory;
import app.explore.repo.ConfigSource;
import app.locale.LocaleProvider;
import app.logging.PageAdListener;
import app.model.DebugMode;
import app.preferences.SharedPreferenceStore;
import app.setup.ConfigInitializer;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Robolectric supplies the Application, the SharedPreferences and the activity shadows that the
 * real storage and the banner launch need.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentLaunchRulesTest {

    /**
     * Real storage backed by the consent preferences file, so markConsentCompleted in the timeout
     * test changes what the feature reads on its next initialize.
     */
    private final UserConsentDataStorage storage = new UserConsentDataStorageImpl(new SharedPreferenceStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)));
    /**
     * The hasBeenLaunched proxy returns this value; it starts true so canLaunch can pass, and the
     * first test sets it to false to show that a first launch blocks the banner.
     */
    private boolean launchedBefore = true;
    /**
     * Bumped by every initializeSDK call on the fake SDK, whatever the outcome.
     */
    private int sdkStarts;
    /**
     * Bumped by each initialize call on the ConfigInitializer proxy; the tests expect one after a
     * successful start and none after failed ones.
     */
    private int trackingStarts;
    /**
     * Built in feature() and returned by the supplier given to the launch manager factory, which
     * reads the field each time it is called.
     */
    private Config config;

    /**
     * Undoes the scheduler swap made by the timeout test so later tests get the real computation
     * scheduler.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** Answers only the calls the consent gate makes; any other call is a test failure. */
    @SuppressWarnings("unchecked")
    private static <T> T only(Class<T> type, String method, Object answer) {
        // Every method of the proxy goes through this one handler, including toString, equals and
        // hashCode, so those also fail unless they are the named method.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, called, args) -> {
            if (called.getName().equals(method)) {
                // A Supplier answer is evaluated on each call, so it can read or change test
                // fields at that moment; any other answer, null included, is returned unchanged.
                return answer instanceof java.util.function.Supplier ? ((java.util.function.Supplier<?>) answer).get() : answer;
            }
            throw new AssertionError("unexpected call " + called.getName());
        });
    }

    private ConsentFeature feature(OTPublishersHeadlessSDK sdk) {
        // The five CmpConfig flags are the only remote input; with these values the first test
        // expects NORMAL to be allowed and FROM_SEO to be refused.
        config = new Config.Builder().cmpConfiguration(new CmpConfig(true, true, false, false, false)).build();
        // In-memory holder that starts with a null config and is shared by the launch manager and
        // the feature.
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
        // The locale reports nl-NL, while the fake SDK asserts it receives nl, so a run passes
        // only if the language code handed to the SDK is nl.
        LocaleProvider locale = only(LocaleProvider.class, "getLanguage", "nl-NL");
        OneTrustConfig sdkConfig = (OneTrustConfig) new OneTrustConfigProvider_Factory(() -> new ConsentLanguage(""), () -> locale,
                RuntimeEnvironment.getApplication()::getResources, () -> new DebugMode(false)).get();
        // The ConfigSource proxy permits only a method named none, so any real call on it fails
        // the test.
        Object launchManager = new ConsentLaunchManagerImpl_Factory(() -> holder, () -> only(ConfigSource.class, "none", null), () -> locale,
                () -> () -> config).get();
        // Same pattern: the logger permits only loadAd.
        PageAdListener logger = only(PageAdListener.class, "loadAd", null);
        ConfigInitializer trackingId = only(ConfigInitializer.class, "initialize", (java.util.function.Supplier<Object>) () -> {
            trackingStarts++;
            return null;
        });
        // The supplier reads launchedBefore on every call, so flipping the field mid-test changes
        // later canLaunch results.
        PreferencesContract preferences = only(PreferencesContract.class, "hasBeenLaunched",
                (java.util.function.Supplier<Object>) () -> launchedBefore);
        return (ConsentFeature) new OneTrustConsentFeature_Factory(() -> sdk, () -> sdkConfig, () -> (ConsentLauncher) ConsentLauncherImpl_Factory.Holder.INSTANCE.get(),
                () -> (app.consent.data.launch.ConsentLaunchManager) launchManager, () -> logger, () -> trackingId, () -> storage,
                () -> holder, () -> preferences).get();
    }

    /**
     * With answers false the SDK never calls back, which the timeout test relies on; with answers
     * true and succeeds false it reports onFailure with code 500; with both true it runs the real
     * initialization.
     */
    private OTPublishersHeadlessSDK sdk(boolean answers, boolean succeeds) {
        // An anonymous subclass of the real SDK, so every other SDK method keeps its real
        // behaviour.
        return new OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication()) {
            @Override
            public void initializeSDK(String storageLocation, String domainIdentifier, String languageCode, OTCallback callback) {
                sdkStarts++;
                // Checked on every start, so every test also verifies the language passed.
                assertEquals("nl", languageCode);
                if (answers && succeeds) {
                    super.initializeSDK(storageLocation, domainIdentifier, languageCode, callback);
                } else if (answers) {
                    callback.onFailure(new OTResponse(500, "no data"));
                }
            }
        };
    }

    @Test
    public void theRemoteFlagsDecidePerEntryPointOnceBothPartsAreInitialized() {
        ConsentFeature feature = feature(sdk(true, true));
        // Nothing may launch before initialize, even though the config and the launch history
        // would allow it.
        assertFalse(feature.canLaunch(ConsentEntryPoint.NORMAL));

        // test() subscribes at once, and assertComplete checks the current state, so completion
        // must already have happened by this point.
        feature.initialize().test().assertComplete();

        assertTrue(feature.isEnabled());
        assertTrue(feature.canLaunch(ConsentEntryPoint.NORMAL));
        assertFalse(feature.canLaunch(ConsentEntryPoint.FROM_SEO));
        // Tracking starts exactly once, after the SDK succeeded.
        assertEquals(1, trackingStarts);
        // Same feature, now reporting a first launch: the gate reads the launch history on every
        // call.
        launchedBefore = false;
        assertFalse(feature.canLaunch(ConsentEntryPoint.NORMAL));
    }

    @Test
    public void aFailedStartOffersNoBannerAndIsRetriedOnTheNextInitialize() {
        ConsentFeature feature = feature(sdk(true, false));

        // The SDK failure does not error the Completable; it shows only as isInitialized false and
        // no banner.
        feature.initialize().test().assertComplete();
        assertFalse(feature.isInitialized());
        assertFalse(feature.canLaunch(ConsentEntryPoint.NORMAL));

        // A second initialize starts the SDK again instead of keeping the failure, hence two
        // starts and still no tracking start.
        feature.initialize().test().assertComplete();
        assertEquals(2, sdkStarts);
        assertEquals(0, trackingStarts);
    }

    @Test
    public void aSilentSdkTimesOutAfterFifteenSecondsOrFiveOnceConsentWasGiven() {
        TestScheduler clock = new TestScheduler();
        // RxJava's default timeout operators use the computation scheduler, so this handler, set
        // before initialize, puts the virtual clock in charge of the deadline.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ConsentFeature feature = feature(sdk(false, false));

        TestObserver<Void> first = feature.initialize().test();
        // 14 virtual seconds leave it pending, and the fifteenth raises the TimeoutException.
        clock.advanceTimeBy(14, TimeUnit.SECONDS);
        first.assertNotTerminated();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        first.assertError(TimeoutException.class);

        // With consent recorded, the next initialize fails after 5 virtual seconds, counted from
        // where the first run left the clock.
        storage.markConsentCompleted();
        TestObserver<Void> second = feature.initialize().test();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        second.assertError(TimeoutException.class);
    }

    @Test
    public void theConsentScreenOpensFromSettingsOnlyOnceInitialized() {
        ConsentFeature feature = feature(sdk(true, true));
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();

        // Before initialize, the request starts no activity.
        feature.showConsentScreen(settings, ConsentStartingPoint.SETTINGS);
        assertNull(shadowOf(settings).getNextStartedActivity());

        feature.initialize().test().assertComplete();
        feature.showConsentScreen(settings, ConsentStartingPoint.SETTINGS);
        // getNextStartedActivity returns the intent Robolectric recorded; the banner activity gets
        // the start point under the EXTRA_START_POINT key.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(OneTrustBannerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ConsentStartingPoint.SETTINGS, started.getSerializableExtra("EXTRA_START_POINT"));
    }
}
