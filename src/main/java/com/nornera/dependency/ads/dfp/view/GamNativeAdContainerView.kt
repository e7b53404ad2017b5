/*
 * Requests a Google Ad Manager ad through an AdLoader that accepts either a native ad or an
 * AdManagerAdView, and shows whichever arrives as the frame's only child. Callers go through a
 * fixed order: initAdRequest builds the targeting request, prepareNativeAd builds the loader
 * builder, setListener attaches callbacks to that builder, and loadAd builds and sends both.
 * loadAd does nothing unless both builders exist, and setListener does nothing before
 * prepareNativeAd. The isBlocked and retryRequest fields are set during preparation and screening
 * and are passed to the listener when the load completes. For one package name, ads are screened
 * by MibeFen, and a native ad it does not verify is never shown.
 */
package com.nornera.dependency.ads.dfp.view

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import app.ads2.AdvertisingState
import app.ads.id.AdvertisingIdStore
import app.session.AppSession
import app.logging.PageAdListener
import app.preferences.SharedPreferenceStore
import app.setup.ConfigInitializer
import app.ads.view.AdRequestPayload
import app.ads.view.ValidAdSize
import app.ads.view.AdSizeProvider
import app.ads.view.AdViewListener
import app.ads.view.AdViewType
import app.ads.view.AdContainerView
import app.media.control.MediaController
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.AdStateResult
import com.mibefen.sdk.engine.MibeFen
import com.nornera.dependency.ads.dfp.DfpRequestBuilder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class GamNativeAdContainerView(
    context: Context,
    private val type: AdViewType,
    private val validAdSizeProvider: AdSizeProvider,
    private val applicationManager: AppSession,
    private val advertisingIdHelper: AdvertisingIdStore,
    private val dataManager: AdvertisingState,
    private val debugLogger: PageAdListener,
    private val trackingIdManager: ConfigInitializer,
    private val pelneFenStorage: MediaController,
    private val dataStorage: SharedPreferenceStore
) : AdContainerView(context) {

    companion object {
        private const val LOGGER_TAG = "DebugAds"
        private const val MIBEFEN_LOGGER_TAG = "Geoedge"
    }

    /**
     * Empty until prepareNativeAd runs; the listener logs it and passes it on.
     */
    private var unitId = ""
    /**
     * Set by the screening callbacks and reported through onAdLoaded; outside the screened package
     * it keeps its last value.
     */
    private var isBlocked = false
    private var unifiedNativeAd: NativeAd? = null
    /**
     * Kept so pause, resume and destroy can reach the banner-format view.
     */
    private var fallbackAdView: AdManagerAdView? = null
    /**
     * Set in prepareNativeAd from the stored per-unit counter.
     */
    private var retryRequest = false
    private var adLoaderBuilder: AdLoader.Builder? = null
    private var nativeRequestBuilder: DfpRequestBuilder? = null

    /**
     * MPU containers get a fixed height of 250 dp in pixels, so density 2.75 gives 687.5,
     * truncated to 687 px; banner containers keep the layout params they are given.
     */
    init {
        if (type == AdViewType.MPU) {
            val density = context.resources.displayMetrics.density
            val height = 250f * density
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                height.toInt()
            )
        }
    }

    override fun initAdRequest(adRequestPayload: AdRequestPayload, builder: AdManagerAdRequest.Builder?) {
        // A null builder from the caller is replaced with a fresh one, so targeting is always
        // applied.
        val updatedBuilder = builder ?: AdManagerAdRequest.Builder()
        nativeRequestBuilder = createAdRequest(adRequestPayload, updatedBuilder)
    }

    override fun prepareNativeAd(context: Context, unitId: String) {
        val adSizes = choseAdSizes(type)
        // A missing counter reads as 0. Successive calls for one unit store 1 and then 2 with
        // retryRequest true, then find 2, clear the key and set it false, so the cycle repeats
        // every three requests.
        val adRequestRetryCount = dataStorage.getInt(unitId) ?: 0

        // Per-unit request counter: reset after two attempts, otherwise counted up and flagged as a retry
        if (adRequestRetryCount >= 2) {
            dataStorage.remove(unitId)
            retryRequest = false
        } else {
            dataStorage.putAll(intPreferences = mapOf(unitId to adRequestRetryCount + 1))
            retryRequest = true
        }

        this.unitId = unitId

        debugLogger.loadAd(LOGGER_TAG, "Dfp ad sizes:")
        adSizes.forEach { adSize ->
            debugLogger.loadAd(LOGGER_TAG, "${adSize.width}x${adSize.height}")
        }

        // One loader serves both formats; the chosen sizes apply only to the AdManagerAdView
        // format.
        adLoaderBuilder = AdLoader.Builder(context, unitId)
            .forNativeAd { nativeAd ->
                this.unifiedNativeAd = nativeAd

                // Ad screening through MibeFen is only applied for this application
                if (applicationManager.packageName == "com.nakko.android.voetbalzone") {
                    // Only a VERIFIED result puts the native ad on screen; the other results leave
                    // the current child in place.
                    when (MibeFen.shouldBlockNativeAd(AdSdk.GAM, nativeAd, unitId).adStateResult) {
                        AdStateResult.UNKNOWN -> {
                            debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "MibeFen - onBannerAdUnknown Native")
                            debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "UnitId: ${unitId}")
                            isBlocked = true

                        }
                        AdStateResult.VERIFIED -> {
                            val nativeAdView = createNativeAdView(nativeAd, type)
                            inflateFrame(nativeAdView)
                            isBlocked = false
                        }
                        AdStateResult.BLOCKED -> {
                            debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "MibeFen - onBannerAdBlocked Native")
                            debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "UnitId: ${unitId}")
                            isBlocked = true
                        }
                        AdStateResult.REPORTED -> {
                            debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "MibeFen - onBannerAdReported Native")
                            debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "UnitId: ${unitId}")
                            isBlocked = true
                        }
                    }
                } else {
                    val nativeAdView = createNativeAdView(nativeAd, type)
                    inflateFrame(nativeAdView)
                }
            }.forAdManagerAdView({ adView ->
                fallbackAdView = adView

                if (applicationManager.packageName == "com.nakko.android.voetbalzone") {
                    // The lambda is a later callback for when screening blocks this view; it only
                    // logs and sets isBlocked and does not stop the view from being shown.
                    MibeFen.addBannerViewFromAdLoader(
                        AdSdk.GAM,
                        adView
                    ) { view, unitId, adFormat, arrayOfAdBlockReasons ->
                        debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "MibeFen - onBannerAdBlocked")
                        debugLogger.loadAd("MibeFen", "view: ${view} unitId: ${unitId} adFormat: ${adFormat}")
                        arrayOfAdBlockReasons.forEach {
                            debugLogger.loadAd("MibeFen reason: ", it.reason)
                        }
                        isBlocked = true
                        debugLogger.loadAd(MIBEFEN_LOGGER_TAG, "UnitId: ${unitId}")
                    }
                }

                // The view is added on every path, whether or not it is screened.
                inflateFrame(adView)

            }, *adSizes.toTypedArray())
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
    }

    override fun setListener(adLoadListener: AdViewListener) {
        // Attached to the builder, so this must run after prepareNativeAd and before loadAd, which
        // builds the loader from it.
        adLoaderBuilder?.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                debugLogger.loadAd(
                    LOGGER_TAG,
                    "Error code: ${adError.code} for adUnit: $unitId"
                )

                adLoadListener.onAdFailedToLoad(adError.code)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                debugLogger.loadAd(
                    LOGGER_TAG,
                    "Ad loaded for adUnit: $unitId"
                )

                // Passes the screening flag and the retry flag to the caller together with the
                // unit id.
                adLoadListener.onAdLoaded(isBlocked, retryRequest, unitId)
            }
        })
    }

    override fun loadAd() {
        // Every call builds a new AdLoader from the same builder and request.
        val adRequest = nativeRequestBuilder?.requestBuilder?.build()
        val builder = adLoaderBuilder

        if (adRequest != null && builder != null) {
            val adLoader = builder.build()
            adLoader.loadAd(adRequest)
        }
    }

    override fun pause() {
        fallbackAdView?.pause()
    }

    override fun resume() {
        fallbackAdView?.resume()
    }

    /**
     * Views are unregistered from MibeFen before they are destroyed. This runs even in apps that
     * never registered them.
     */
    override fun destroy() {
        // Fields are mutable, so they are checked before the non-null assertion; unregistering
        // happens before destroy.
        if (fallbackAdView != null) {
            MibeFen.removeBannerView(fallbackAdView!!)
        }
        if (unifiedNativeAd != null) {
            MibeFen.removeBannerView(unifiedNativeAd!!)
        }

        unifiedNativeAd?.destroy()
        fallbackAdView?.destroy()
    }

    /**
     * BannerAdSize expands into two entries, the adaptive size first and then the standard 320x50
     * banner; other entries map one to one. For example, [BannerAdSize, MpuAdSize] becomes
     * [adaptive, BANNER, MEDIUM_RECTANGLE].
     */
    private fun choseAdSizes(type: AdViewType): List<AdSize> {
        val validAdSizes = when (type) {
            AdViewType.BANNER -> validAdSizeProvider.validBannerAdSizes
            AdViewType.MPU -> validAdSizeProvider.validMpuAdSizes
        }
        val result = arrayListOf<AdSize>()
        for (adSize in validAdSizes) {
            if (adSize == ValidAdSize.BannerAdSize) {
                result.add(getAdaptiveBannerSize())
                result.add(AdSize.BANNER)
                continue
            }
            result.add(convertValidAdSize(adSize))
        }
        return result
    }

    /**
     * Any other size maps to INVALID; BannerAdSize never arrives here because choseAdSizes handles
     * it first.
     */
    private fun convertValidAdSize(validAdSize: ValidAdSize): AdSize {
        return when (validAdSize) {
            ValidAdSize.MpuAdSize -> AdSize.MEDIUM_RECTANGLE
            is ValidAdSize.CustomAdSize -> AdSize(validAdSize.width, validAdSize.height)
            else -> AdSize.INVALID
        }
    }

    private fun createAdRequest(
        adRequestPayload: AdRequestPayload, builder: AdManagerAdRequest.Builder
    ): DfpRequestBuilder {
        // Builds the targeting chain on the given builder. The advertising id is used for both the
        // publisher id and the IDFA, a missing http.agent property becomes an empty user agent,
        // and playback state comes from the media controller.
        return DfpRequestBuilder.Builder(debugLogger, builder)
            .addAppVersion(applicationManager)
            .addDFPTraffic()
            .addBettingPartnerId(adRequestPayload.bettingPartnerId)
            .addLocation(context)
            .addPaperPage(adRequestPayload.pageName)
            .addMatchData(adRequestPayload.matchContent)
            .addCompetitionData(adRequestPayload.competitionId)
            .addContentUrl(adRequestPayload.contentUrl)
            .addFavoriteCompetitions(adRequestPayload.favoriteCompetitionIds)
            .addFavoriteTeams(adRequestPayload.favoriteTeamIds)
            .addPublisherId(advertisingIdHelper.getId())
            .addIDFA(advertisingIdHelper.getId())
            .addEnvironmentTargeting(dataManager.isPersonalizedAdsAllowed)
            .addBundleId(applicationManager.packageName)
            .addUserAgent(System.getProperty("http.agent") ?: "")
            .addFcIdTracking(trackingIdManager.getApiKey())
            .addPelneFenTracking(pelneFenStorage.isPlaying(), pelneFenStorage.isBuffering())
            .build()
    }

    private fun createNativeAdView(unifiedNativeAd: NativeAd, type: AdViewType): View {
        return when (type) {
            AdViewType.BANNER -> {
                BannerNativeAd(context).apply {
                    populate(unifiedNativeAd)
                }
            }
            AdViewType.MPU -> {
                MediumNativeAd(context).apply {
                    populate(unifiedNativeAd)
                }
            }
        }
    }

    private fun getAdaptiveBannerSize(): AdSize {
        // Before layout the view's width is 0, so the window width is used instead. For example,
        // 1080 px at density 2.625 gives 411 dp, which is the width passed to the adaptive size
        // lookup.
        val screenWidth = if (this.width == 0) getScreenWidth() else this.width
        val density = resources.displayMetrics.density
        val adSize = (screenWidth.toFloat() / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, adSize
        )
    }

    private fun getScreenWidth(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width: Int
        // On API 30 and above, the system bar insets are subtracted from the window bounds; older
        // versions use the full display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }
        return width
    }

    private fun inflateFrame(view: View) {
        // Clearing first keeps at most one ad view in the frame when a later ad replaces an
        // earlier one.
        removeAllViews()
        addView(view)
    }
}
