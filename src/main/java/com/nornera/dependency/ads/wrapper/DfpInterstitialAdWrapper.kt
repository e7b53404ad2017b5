/*
 * Loads one Ad Manager interstitial with the app's targeting and reports the result to an
 * AdViewListener. Each load builds a new request from the current betting partner, favorites,
 * consent state and package name. A loaded ad is stored in interstitialAd for show to use.
 */
package com.nornera.dependency.ads.wrapper

import android.app.Activity
import android.content.Context
import app.ads.interstitial.ad.InterstitialAd
import app.ads.view.AdViewListener
import app.ads2.AdvertisingState
import app.favorite.team.CompositeFavoriteStore
import app.logging.PageAdListener
import app.model.ApplicationFields
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.nornera.dependency.ads.dfp.DfpRequestBuilder
import h.n.i.a2.betting.BettingPartnerSource

/**
 * An Ad Manager interstitial with the app's targeting: set the unit and listener, load, then show
 * once the listener has heard of the load.
 */
class DfpInterstitialAdWrapper(
    private val context: Context,
    private val dataManager: AdvertisingState,
    private val footballFavoriteManagerHelper: CompositeFavoriteStore,
    private val bettingHelper: BettingPartnerSource,
    private val applicationFields: ApplicationFields,
    private val debugLogger: PageAdListener
) : InterstitialAd {

    /**
     * Stays blank until setAdUnitId is called, and load does nothing while it is blank.
     */
    private var adUnitId = ""
    private var listener: AdViewListener? = null
    /**
     * The last loaded ad. Each successful load replaces it, a failed load clears it, and show
     * leaves it in place.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null

    override fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    override fun setListener(listener: AdViewListener?) {
        this.listener = listener
    }

    /**
     * A blank unit id requests nothing.
     */
    override fun load() {
        if (adUnitId.isBlank()) return
        // Targeting values are read at this call, so favorites or consent changed later only take
        // effect on the next load.
        val request = DfpRequestBuilder.Builder(debugLogger, AdManagerAdRequest.Builder())
            .addDFPTraffic()
            .addBettingPartnerId(bettingHelper.primaryPartner().id)
            .addFavoriteCompetitions(footballFavoriteManagerHelper.getCompetitionFavoritesIds())
            .addFavoriteTeams(footballFavoriteManagerHelper.getTeamFavoritesIds())
            .addEnvironmentTargeting(dataManager.isPersonalizedAdsAllowed)
            .addBundleId(applicationFields.packageName)
            .build()
        // The callback reads the adUnitId property when it fires. A unit id set between load and
        // callback therefore appears in the listener call and the log.
        AdManagerInterstitialAd.load(context, adUnitId, request.requestBuilder.build(), object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                interstitialAd = ad
                // Every load is reported with isFirstLoad true and isRefresh false.
                listener?.onAdLoaded(true, false, adUnitId)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Dropping the old ad means a later show does nothing until another load succeeds.
                interstitialAd = null
                debugLogger.loadAd(LOGGER_TAG, "Interstitial error code: ${error.code} for adUnit: $adUnitId")
                listener?.onAdFailedToLoad(error.code)
            }
        })
    }

    /**
     * Shows nothing until an ad has loaded.
     */
    override fun show(activity: Activity) {
        // The ad is not cleared after showing, so a second call passes the same ad object to show
        // again.
        interstitialAd?.show(activity)
    }

    private companion object {
        const val LOGGER_TAG = "DebugAds"
    }
}
