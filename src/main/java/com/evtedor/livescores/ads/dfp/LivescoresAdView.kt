/*
 * Hosts a single ad inside a FrameLayout and fills it from one of three networks chosen at
 * runtime: a native container for DFP, a Google AdView for AdMob, or a view returned by
 * SevenOneAd. setAdNetwork creates the child view. The targeting setters store page, match and
 * favourite data in fields. initRequest turns those fields into a request builder, and requestAd
 * sends the load through the builder that matches adsNetwork. setAdUnitId, setAdViewListener and
 * initRequest act only on a child that already exists, so setAdNetwork must come first, and the
 * targeting setters must come before initRequest.
 */
package com.evtedor.livescores.ads.dfp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.view.NativeAdContainer
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.utils.AdsNetwork
import com.evtedor.logger.DebugLogger

/**
 * The constructor takes injected dependencies beyond (Context, AttributeSet), so LayoutInflater
 * cannot build this view directly; LivescoresAdViewLayoutFactory supplies them.
 */
@SuppressLint("ViewConstructor")
class LivescoresAdView constructor(
    context: Context,
    attrs: AttributeSet?,
    private val applicationManager: ApplicationManager,
    private val advertisingIdHelper: AdvertisingIdHelper,
    private val dataManager: DataManager,
    private val debugLogger: DebugLogger,
    private val validAdSize: ValidAdSize,
    private val sevenOneAd: SevenOneAd
) : FrameLayout(context, attrs), AdView {

    /**
     * Stays NONE until setAdNetwork is called, and requestAd does nothing for NONE.
     */
    private var adsNetwork = AdsNetwork.NONE
    private var adViewType = AdViewType.BANNER
    /**
     * nativeAdContainer and admobAdView can both be non-null after switching from AdMob to DFP;
     * initRequest and setAdUnitId check the native container first, so it takes precedence.
     */
    private var nativeAdContainer: NativeAdContainer? = null
    private var nativeRequestBuilder: DfpRequestBuilder? = null

    private var admobAdView: com.google.android.gms.ads.AdView? = null
    private var adMobRequestBuilder: AdMobRequestBuilder? = null

    // AdView data and flags
    private var contentUrl = ""
    private var pageName: String = ""
    private var matchContent: MatchContent = MatchContent.EMPTY_MATCH
    private var favoriteCompetitionIds: List<String> = emptyList()
    private var favoriteTeamIds: List<String> = emptyList()
    private var bettingPartnerId: Int = 0
    private var adUnitId: String = ""
    private var competitionId = ""

    private var adViewListener: AdViewListener? = null
    /**
     * Set only when a request is actually dispatched, so it stays false if initRequest never built
     * a builder.
     */
    private var adRequested = false
    /**
     * Becomes true after initRequest even when no child exists, as with SEVEN_ONE_MEDIA.
     */
    private var isInitiated = false
    /**
     * Set only by the AdMob or native onAdLoaded callback, never by the 71Media path.
     */
    private var isLoaded = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LivescoresAdView)
        // A missing type attribute falls back to "1", the banner value.
        val type = ta.getString(R.styleable.LivescoresAdView_type) ?: BANNER
        ta.recycle()
        initAdType(type)
    }

    private fun addSevenOneAd(view: View) {
        // Clears the previous child so the frame holds only one ad.
        removeAllViews()
        addView(view)
        debugLogger.log(LOGGER_TAG, "71Media ad has been requested")
    }

    private fun initAdMobRequest() {
        // Only location and content URL are used, so setContentUrl must run before initRequest for
        // AdMob.
        adMobRequestBuilder = AdMobRequestBuilder.Builder()
            .addLocation(context)
            .addContentUrl(contentUrl)
            .build()
    }

    private fun initAdType(adViewType: String?) {
        this.adViewType = when (adViewType) {
            // Any value other than "1" or "2", for example "3", also becomes BANNER.
            MPU -> AdViewType.MPU
            BANNER -> AdViewType.BANNER
            else -> AdViewType.BANNER
        }
    }

    private fun initAdmobView() {
        // A fresh AdView is created on every call, and any native container is destroyed and
        // dropped so it cannot keep loading.
        admobAdView = com.google.android.gms.ads.AdView(context)
        nativeAdContainer?.destroy()
        nativeAdContainer = null
        removeAllViews()
        addView(admobAdView)
    }

    private fun initNativeRequest() {
        // The builder copies the field values at this moment, so setter calls made afterwards take
        // effect only after initRequest runs again. The advertising ID fills both the publisher ID
        // and the IDFA, and the user agent is empty if the system property is missing.
        nativeRequestBuilder = DfpRequestBuilder.Builder(debugLogger)
            .addAppVersion(applicationManager)
            .addDFPTraffic()
            .addBettingPartnerId(bettingPartnerId)
            .addLocation(context)
            .addPaperPage(pageName)
            .addMatchData(matchContent)
            .addCompetitionData(competitionId)
            .addContentUrl(contentUrl)
            .addFavoriteCompetitions(favoriteCompetitionIds)
            .addFavoriteTeams(favoriteTeamIds)
            .addPublisherId(advertisingIdHelper.id)
            .addIDFA(advertisingIdHelper.id)
            .addEnvironmentTargeting(dataManager.environmentTargeting())
            .addBundleId(applicationManager.packageName)
            .addUserAgent(System.getProperty("http.agent") ?: "")
            .build()
    }

    private fun initNativeView() {
        nativeAdContainer = NativeAdContainer(context, adViewType, validAdSize, debugLogger)
        removeAllViews()
        addView(nativeAdContainer)
    }

    private fun logAdDetails() {
        with(debugLogger) {
            log(LOGGER_TAG, "Ad unit ID $adUnitId")
            log(LOGGER_TAG, "Page name $pageName")
            log(LOGGER_TAG, "Content URL $contentUrl")
            log(LOGGER_TAG, "Ad view type $adViewType")
        }
    }

    private fun onAdRequested() {
        logAdDetails()
        adRequested = true
    }

    private fun requestAdmobAd() {
        // Does nothing if initRequest has not run, because the builder is still null.
        adMobRequestBuilder?.let {
            admobAdView?.loadAd(it.requestBuilder.build())
            debugLogger.log(LOGGER_TAG, "Ad Mob ad has been requested")
            logAdDetails()
            adRequested = true
        }
    }

    private fun requestNativeAd() {
        nativeRequestBuilder?.let {
            nativeAdContainer?.loadAd(it)
            debugLogger.log(LOGGER_TAG, "Native ad has been requested")
            logAdDetails()
            adRequested = true
        }
    }

    private fun requestSevenOneAd() {
        // The request may return a view at once. In that case success is reported immediately and
        // the view is attached. Otherwise only the callbacks report the result, and adRequested
        // stays false.
        val adView = sevenOneAd.request(
            type = adViewType,
            adLoaded = {
                adViewListener?.onSuccess()
                debugLogger.log(LOGGER_TAG, "71Media Ad loaded")
            },
            adFailedToLoad = {
                debugLogger.log(LOGGER_TAG, "Error code: $it")
                adViewListener?.onError()
            }
        )
        if (adView != null) {
            adViewListener?.onSuccess()
            addSevenOneAd(adView)
            onAdRequested()
        }
    }

    private fun setAdListener(listener: AdListener) {
        // Only the child that exists now receives the listener, so setAdViewListener must follow
        // setAdNetwork.
        nativeAdContainer?.setListener(listener)
        admobAdView?.adListener = listener
    }

    private fun setupAdmobAdSize() {
        // BANNER maps to the standard 320x50 size and MPU to the 300x250 medium rectangle.
        val adSize = when (adViewType) {
            AdViewType.BANNER -> AdSize.BANNER
            AdViewType.MPU -> AdSize.MEDIUM_RECTANGLE
        }
        debugLogger.log(LOGGER_TAG, "AdMob ad size: ${adSize.width}x${adSize.height}")
        admobAdView?.adSize = adSize
    }

    override fun initRequest() {
        when {
            nativeAdContainer != null -> initNativeRequest()
            // With no child, as for 71Media, no builder is built.
            admobAdView != null -> initAdMobRequest()
        }
        isInitiated = true
    }

    override fun isAdRequested() = adRequested

    fun isInitiated() = isInitiated

    fun isLoaded() = isLoaded

    /**
     * Attach and detach resume or pause only the AdMob view; the native container and 71Media
     * follow onResume and onPause instead.
     */
    override fun onAttachedToWindow() {
        admobAdView?.resume()
        super.onAttachedToWindow()
    }

    fun onDestroy() {
        nativeAdContainer?.destroy()
        admobAdView?.destroy()
        sevenOneAd.onDestroy()
    }

    override fun onDetachedFromWindow() {
        admobAdView?.pause()
        super.onDetachedFromWindow()
    }

    fun onPause() {
        admobAdView?.pause()
        nativeAdContainer?.pause()
        sevenOneAd.onPause()
    }

    fun onResume() {
        admobAdView?.resume()
        nativeAdContainer?.resume()
        sevenOneAd.onResume()
    }

    override fun requestAd() {
        when (adsNetwork) {
            AdsNetwork.DFP -> requestNativeAd()
            AdsNetwork.ADMOB -> requestAdmobAd()
            AdsNetwork.SEVEN_ONE_MEDIA -> requestSevenOneAd()
            else -> {
            }
        }
    }

    override fun setAdNetwork(provider: AdsNetwork) {
        adsNetwork = provider
        when (provider) {
            // SEVEN_ONE_MEDIA creates no child here; its view is added only when requestAd
            // succeeds synchronously.
            AdsNetwork.DFP -> initNativeView()
            AdsNetwork.ADMOB -> {
                initAdmobView()
                setupAdmobAdSize()
            }
            else -> {
            }
        }
    }

    override fun setAdUnitId(unitId: String) {
        // An empty ID is ignored. When no child exists, the ID is only stored for logging.
        if (!unitId.isNullOrEmpty()) {
            adUnitId = unitId
            when {
                nativeAdContainer != null -> nativeAdContainer?.prepareNativeAd(context, unitId)
                admobAdView != null -> admobAdView?.adUnitId = unitId
            }
        }
    }

    override fun setAdViewListener(adsListener: AdViewListener) {
        adViewListener = adsListener
        // Both onAdFailedToLoad overloads are handled, so failures reach the listener whichever
        // overload the SDK invokes.
        setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adsListener.onSuccess()
                debugLogger.log(LOGGER_TAG, "Ad loaded")
                isLoaded = true
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                debugLogger.log(LOGGER_TAG, "Error code: $errorCode")
                adsListener.onError()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                debugLogger.log(LOGGER_TAG, "Error code: ${loadAdError.code}")
                adsListener.onError()
            }
        })
    }

    override fun setBettingPartnerId(bettingPartnerId: Int) {
        this.bettingPartnerId = bettingPartnerId
    }

    override fun setCompetitionId(competitionId: String) {
        // An empty ID is ignored and the previous value is kept.
        if (!competitionId.isNullOrEmpty()) {
            this.competitionId = competitionId
        }
    }

    override fun setContentUrl(contentUrl: String) {
        this.contentUrl = contentUrl
    }

    override fun setFavoriteCompetitionIds(favoriteCompetitionIds: List<String>) {
        this.favoriteCompetitionIds = favoriteCompetitionIds
    }

    override fun setFavoriteTeamIds(favoriteTeamIds: List<String>) {
        this.favoriteTeamIds = favoriteTeamIds
    }

    override fun setMatchContent(matchContent: MatchContent) {
        // A match without an ID is ignored. Otherwise the competition ID is replaced by the
        // match's competition, or by an empty string when there is none, which discards any
        // earlier setCompetitionId value.
        if (!matchContent.matchId.isNullOrEmpty()) {
            this.matchContent = matchContent
            this.competitionId = matchContent.competition?.id ?: ""
        }
    }

    override fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    companion object {
        /**
         * The type attribute values read in init: "1" is banner and "2" is MPU.
         */
        private const val BANNER = "1"
        private const val MPU = "2"
        private const val LOGGER_TAG = "DebugAds"
    }
}
