/*
 * Hosts one ad slot in a layout and holds the targeting state sent with its request. The network
 * chosen in setAdNetwork decides the path. DFP goes through a native container made by the
 * factory, with an optional Amazon APS bid first. SEVEN_ONE_MEDIA adds the provider's view at
 * request time, and NONE shows nothing. The public flags show whether a load was asked for,
 * whether it succeeded and whether the slot is paused.
 */
package com.nornera.framework.ads.dfp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ads.omid.AdSessionFactory
import app.ads.view.AdContainerViewFactory
import app.ads.view.AdLoadErrorLogger
import app.ads.view.AdLoadedAction
import app.ads.view.AdRequestPayload
import app.ads.view.AdSdkProvider
import app.ads.view.AdViewBinder
import app.ads.view.AdViewListener
import app.ads.view.AdViewType
import app.ads.view.ApsBidCallback
import app.ads.view.AdContainerView
import app.datetime.AdServerType
import app.logging.PageAdListener
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.nornera.dependency.ads.R

/**
 * Ad slot placed in layouts; built through LivescoresAdViewInflater (the ViewInflater registered
 * for this class), so the standard view constructors are absent. Call order: setAdNetwork, then
 * setAdUnitId, the targeting setters and setAdViewListener, then loadAd.
 */
@SuppressLint("ViewConstructor")
class LivescoresAdView(
    context: Context,
    attrs: AttributeSet?,
    private val nativeAdContainerViewFactory: AdContainerViewFactory,
    val debugLogger: PageAdListener,
    private val sevenOneAdProvider: AdSdkProvider,
    private val adSessionProvider: AdSessionFactory
) : FrameLayout(context, attrs), AdViewBinder {

    /**
     * NONE until setAdNetwork runs; with NONE, requestAd only logs.
     */
    private var adsNetwork = AdServerType.NONE
    /**
     * Fixed in init from the layout attribute. It picks the container type and the APS bid size.
     */
    private var adViewType = AdViewType.BANNER
    private var nativeAdContainer: AdContainerView? = null
    /**
     * Null unless set through setApsRequestBuilder, and passed as is to the container's
     * initAdRequest.
     */
    private var apsRequestBuilder: AdManagerAdRequest.Builder? = null

    private var adUnitId = ""
    private var apsSlotUuid = ""
    private var contentUrl = ""
    private var pageName = ""
    /**
     * EMPTY until a match with an id is set, so the request always gets a non-null match.
     */
    private var matchContent: MatchContent = MatchContent.EMPTY
    private var competitionId = ""
    private var bettingPartnerId = 0
    private var favoriteCompetitionIds: List<String> = emptyList()
    private var favoriteTeamIds: List<String> = emptyList()

    @JvmField
    var adViewListener: AdViewListener? = null

    /** True once loadAd has run. */
    var isInitialized = false

    /**
     * Set true by the listener wrapper when the container reports a load; nothing in this class
     * sets it back to false.
     */
    @JvmField
    var isLoaded = false

    @JvmField
    var loadRequested = false

    /**
     * Mirrors the last pause or resume call.
     */
    @JvmField
    var paused = false

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LivescoresAdView)
        // "2" is an MPU; a missing or other value is a banner.
        adViewType = if (attributes.getString(R.styleable.LivescoresAdView_type) == MPU) AdViewType.MPU else AdViewType.BANNER
        attributes.recycle()
    }

    /**
     * DFP gets a native ad container from the factory; the other networks make their view when
     * the ad is requested.
     */
    override fun setAdNetwork(adNetwork: AdServerType) {
        adsNetwork = adNetwork
        // Choosing another network later leaves an earlier DFP container in place, and pause,
        // resume and destroy keep reaching it.
        if (adNetwork == AdServerType.DFP) {
            val container = nativeAdContainerViewFactory.create(context, adViewType)
            nativeAdContainer = container
            // Clearing first keeps exactly one container when DFP is set again.
            removeAllViews()
            addView(container)
        }
    }

    /**
     * An empty id keeps the previous one.
     */
    override fun setAdUnitId(unitId: String) {
        // Before setAdNetwork(DFP), the container is null, so only the id is stored and
        // prepareNativeAd is skipped. The network must therefore be set first.
        if (unitId.isNotEmpty()) {
            adUnitId = unitId
            nativeAdContainer?.prepareNativeAd(context, unitId)
        }
    }

    override fun setApsSlotUuid(slotUuid: String) {
        apsSlotUuid = slotUuid
    }

    fun setApsRequestBuilder(builder: AdManagerAdRequest.Builder?) {
        apsRequestBuilder = builder
    }

    /**
     * The view notes a successful load before passing each outcome on.
     */
    override fun setAdViewListener(listener: AdViewListener) {
        adViewListener = listener
        // Only a DFP container receives this wrapper. With no container, the listener is stored
        // but isLoaded is never set through it.
        nativeAdContainer?.setListener(object : AdViewListener {
            override fun onAdLoaded(isFirstLoad: Boolean, isRefresh: Boolean, unitId: String) {
                isLoaded = true
                listener.onAdLoaded(isFirstLoad, isRefresh, unitId)
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                debugLogger.loadAd(LOGGER_TAG, "Error code: $errorCode")
                listener.onAdFailedToLoad(errorCode)
            }
        })
    }

    override fun setBettingPartnerId(bettingPartnerId: Int) {
        this.bettingPartnerId = bettingPartnerId
    }

    /**
     * An empty id keeps the previous one.
     */
    override fun setCompetitionId(competitionId: String) {
        if (competitionId.isNotEmpty()) {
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

    /**
     * A match without an id is ignored; a valid one also sets the competition id from the match.
     */
    override fun setMatchContent(matchContent: MatchContent) {
        // Both null and "" match ids are ignored.
        if (!matchContent.matchId.isNullOrEmpty()) {
            this.matchContent = matchContent
            // Overwrites any competition id set earlier. A match with id "123" and no competition
            // sets competitionId to "" even after setCompetitionId("55"), so setCompetitionId must
            // come after setMatchContent to take effect.
            this.competitionId = matchContent.competition?.id ?: ""
        }
    }

    override fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    /**
     * A DFP slot with an APS slot id asks Amazon for a bid first; ApsBidCallback then calls
     * requestAd with or without the bid. Every other case requests the ad at once.
     */
    fun loadAd() {
        isInitialized = true
        loadRequested = true
        if (adsNetwork == AdServerType.DFP && apsSlotUuid.isNotEmpty()) {
            // APS sizes follow the slot type: 300 by 250 for an MPU and 320 by 50 for a banner,
            // both tied to the APS slot id.
            val size = if (adViewType == AdViewType.MPU) DTBAdSize(300, 250, apsSlotUuid) else DTBAdSize(320, 50, apsSlotUuid)
            DTBAdRequest().apply {
                setSizes(size)
                // The ad request is not sent here; requestAd runs later from ApsBidCallback.
                loadAd(ApsBidCallback(this@LivescoresAdView))
            }
        } else {
            requestAd()
        }
    }

    /**
     * NONE requests nothing.
     */
    fun requestAd() {
        debugLogger.loadAd(LOGGER_TAG, "Ad unit ID $adUnitId, page name $pageName, content URL $contentUrl, ad view type $adViewType")
        when (adsNetwork) {
            AdServerType.DFP -> nativeAdContainer?.let {
                // The payload is a snapshot of the targeting fields at this moment. Setters called
                // after requestAd do not change a request already made.
                it.initAdRequest(
                    AdRequestPayload(bettingPartnerId, pageName, matchContent, competitionId, contentUrl, favoriteCompetitionIds, favoriteTeamIds),
                    apsRequestBuilder
                )
                it.loadAd()
            }
            AdServerType.SEVEN_ONE_MEDIA -> {
                // A null view from the provider leaves the current children untouched.
                sevenOneAdProvider.createAdView(adViewType, AdLoadedAction(this), AdLoadErrorLogger(this))?.let {
                    removeAllViews()
                    addView(it)
                }
            }
            AdServerType.NONE -> Unit
        }
    }

    /**
     * Shows an ad that has already loaded again.
     */
    fun displayAd() {
        visibility = View.VISIBLE
        resume()
    }

    fun onAttached() = resume()

    fun onDetached() = pause()

    /**
     * Pauses both the DFP container and the SEVEN_ONE_MEDIA provider, whatever network is set.
     */
    fun pause() {
        paused = true
        nativeAdContainer?.pause()
        sevenOneAdProvider.onPause()
    }

    fun resume() {
        paused = false
        nativeAdContainer?.resume()
        sevenOneAdProvider.onResume()
    }

    /**
     * Releases both ad paths but leaves the flags and stored targeting as they are.
     */
    fun destroy() {
        nativeAdContainer?.destroy()
        sevenOneAdProvider.onDestroy()
    }

    private companion object {
        const val MPU = "2"
        const val LOGGER_TAG = "DebugAds"
    }
}
