/*
 * Creates a new DfpInterstitialAdWrapper for each Context passed to create, handing it the
 * advertising state, favorite store, betting source, application fields and page ad listener held
 * by this factory.
 */
package com.nornera.dependency.ads.wrapper

import android.content.Context
import app.ads.interstitial.ad.InterstitialAd
import app.ads.interstitial.ad.InterstitialAdFactory
import app.ads2.AdvertisingState
import app.logging.PageAdListener
import app.model.ApplicationFields
import app.favorite.team.CompositeFavoriteStore
import h.n.i.a2.betting.BettingPartnerSource

class DfpInterstitialAdWrapperFactory(
    private val dataManager: AdvertisingState,
    private val footballFavoriteManagerHelper: CompositeFavoriteStore,
    private val bettingHelper: BettingPartnerSource,
    private val applicationFields: ApplicationFields,
    private val debugLogger: PageAdListener
) : InterstitialAdFactory {

    override fun create(context: Context): InterstitialAd = DfpInterstitialAdWrapper(
        context,
        dataManager,
        footballFavoriteManagerHelper,
        bettingHelper,
        applicationFields,
        debugLogger
    )
}
