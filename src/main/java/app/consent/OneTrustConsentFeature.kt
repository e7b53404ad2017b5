/*
 * Wraps the OneTrust headless SDK as the consent feature. initialize() starts the SDK, unless an
 * earlier start succeeded, together with the launch manager's own initialization, and bounds both
 * by one timeout. The SDK callback stores the outcome in consentResult, and isInitialized reads
 * that together with the launch manager's state. canLaunch, showConsentScreen and isEnabled check
 * isInitialized first; when it is false they log a message and return false or do nothing.
 */
package app.consent

import android.app.Activity
import app.ads2.PreferencesContract
import app.config3.ConfigHolder
import app.consent.config.OneTrustConfig
import app.consent.data.launch.ConsentLaunchManager
import app.consent.data.storage.UserConsentDataStorage
import app.consent.model.ConsentEntryPoint
import app.consent.model.ConsentResult
import app.consent.navigation.ConsentLauncher
import app.consent.navigation.ConsentStartingPoint
import app.logging.PageAdListener
import app.setup.ConfigInitializer
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Reusable
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Reusable
internal class OneTrustConsentFeature @Inject constructor(
    private val oneTrustSdk: OTPublishersHeadlessSDK,
    private val consentPlatformParametersProvider: OneTrustConfig,
    private val consentBannerLauncher: ConsentLauncher,
    private val consentPlatformConfig: ConsentLaunchManager,
    internal val debugLogger: PageAdListener,
    internal val trackingIdManager: ConfigInitializer,
    private val userConsentDataStorage: UserConsentDataStorage,
    private val configHelper: ConfigHolder,
    private val preferencesHelper: PreferencesContract
) : ConsentFeature {

    /**
     * The && chain stops at the first false, so the banner is launchable only if enabled, the SDK
     * wants the banner, the launch manager allows this entry point and preferences report a prior
     * launch.
     */
    override fun canLaunch(launchType: ConsentEntryPoint): Boolean {
        return if (isInitialized) {
            isEnabled()
                    && oneTrustSdk.shouldShowBanner()
                    && consentPlatformConfig.shouldShowConsent(launchType)
                    && preferencesHelper.hasBeenLaunched()
        } else {
            debugLogger.loadAd("OneTrust Initializer", "The OneTrust SDK was not initialized before calling initializedRun")
            false
        }
    }

    override fun showConsentScreen(activity: Activity, startingPoint: ConsentStartingPoint) {
        if (isInitialized) {
            consentBannerLauncher.launch(activity, startingPoint)
        } else {
            debugLogger.loadAd("OneTrust Initializer", "The OneTrust SDK was not initialized before calling initializedRun")
        }
    }

    /**
     * Written by OneTrustInitCallback: null before any start, Success or Failure after one; a
     * Failure lets a later initialize() call retry the SDK start.
     */
    internal var consentResult: ConsentResult? = null

    override fun initialize(): Completable {
        // An SDK start is skipped once a Success is stored; null or Failure triggers a new start.
        val firstCall = if (consentResult == null || consentResult is ConsentResult.Failure) {
            sdkStarter()
        } else {
            Completable.complete()
        }
        val consentFlipper = consentPlatformConfig.initialize()
        val timeout = computeTimeout(
            consentCompleted = userConsentDataStorage.hasCompletedConsent()
        )
        debugLogger.loadAd("OneTrust Initializer", "Timeout amount: $timeout")
        // Both sources run concurrently, and the result completes only when both complete; if they
        // take longer than the timeout, for example 15 seconds for a user without completed
        // consent, it errors with a TimeoutException.
        return Completable.mergeArray(firstCall, consentFlipper)
            .timeout(timeout, TimeUnit.SECONDS)
    }

    /**
     * Deferred: the SDK starts only when the returned Completable is subscribed. The callback
     * completes the emitter on success and on failure, so a failed start does not error this
     * stream.
     */
    private fun sdkStarter() = Completable.create { emitter ->
        oneTrustSdk.initializeSDK(
            consentPlatformParametersProvider.getCdnLocation(),
            consentPlatformParametersProvider.getAppId(),
            consentPlatformParametersProvider.getLanguage(),
            OneTrustInitCallback(this, emitter)
        )
    }

    // Once the user has completed consent, a shorter timeout is used
    private fun computeTimeout(consentCompleted: Boolean): Long = if (consentCompleted) {
        POST_CONSENT_TIME_OUT
    } else {
        DEFAULT_TIME_OUT
    }

    /**
     * Reads the launch manager's CMP flag only after initialization; before that it logs and
     * reports disabled.
     */
    override fun isEnabled(): Boolean =
        if (isInitialized) {
            consentPlatformConfig.isCmpEnabled()
        } else {
            debugLogger.loadAd("OneTrust Initializer", "The OneTrust SDK was not initialized before calling initializedRun")
            false
        }
    /**
     * True only after a successful SDK start and once the launch manager also reports itself
     * initialized.
     */
    override val isInitialized: Boolean
        get() = consentResult is ConsentResult.Success && consentPlatformConfig.isInitialized()

    companion object {
        // Both values are in seconds, matching the TimeUnit.SECONDS used in initialize().
        private const val DEFAULT_TIME_OUT = 15L
        private const val POST_CONSENT_TIME_OUT = 5L
    }
}
