/*
 * Decides whether a banner placement may show and moves its ad view through loading and display.
 * The container is hidden on every call. If the placement qualifies, an uninitialised view gets a
 * load request configured from a factory-built banner row, and a view that has already loaded is
 * shown. The load is handed a VisibleAdListener on the container, which sets it VISIBLE on success
 * and GONE on failure.
 */
package app.ads.view

import android.view.View
import android.widget.RelativeLayout
import app.ads.AdsUtilsKt
import app.ads.placement.BannerRowFactory
import app.ads.placement.FixedBannerVerifier
import app.ads.placement2.AdPlacement
import app.media.control.MediaController
import com.nornera.framework.ads.dfp.LivescoresAdView
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

class AdsBannerDisplayer(
    private val adsBannerRowFactory: BannerRowFactory,
    private val availableAdTypes: Set<AdPlacement>,
    private val adsFixedBannerDisplayVerifier: FixedBannerVerifier,
    private val pelneFenStorage: MediaController
) : AdsRenderer {
    override fun renderAd(adType: AdPlacement, adsContainer: RelativeLayout, adView: LivescoresAdView, page: String) {

        // Starts hidden, so a placement that fails the checks, or a view that is initialised but
        // not loaded, shows nothing.
        adsContainer.visibility = View.GONE

        // Because && binds tighter than ||, a placement qualifies when it is available and allowed
        // as a fixed banner, or when it is the home sticky top slot and isFullyLoaded holds.
        if ((availableAdTypes.contains(adType) && adsFixedBannerDisplayVerifier.canDisplayFixed(adType)
                        || adType === AdPlacement.HOME_SPONSORED_TOP_STICKY
                        && AdsUtilsKt.isFullyLoaded(pelneFenStorage))) {

            if (!adView.isInitialized) {
                // The factory row is reused with the page name of the current screen
                val adsRow = adsBannerRowFactory.createBannerRow(adType)
                AdsUtilsKt.loadAdIfNeeded(adView, VisibleAdListener(adsContainer),
                               true,
                               true) {
                    // If the factory returns no row, the configuring lambda sets nothing on the
                    // view.
                    adsRow?.let {
                        adView.setAdNetwork(adsRow.adsNetwork)
                        adView.setAdUnitId(adsRow.adUnit)
                        adView.setApsSlotUuid(adsRow.apsSlotUuid ?: "")
                        adView.setPageName(page)
                        adView.setMatchContent(adsRow.matchContent ?: MatchContent.EMPTY)
                        adView.setCompetitionId(adsRow.competition?.id ?: "")
                        adView.setBettingPartnerId(adsRow.bettingPartnerId)
                        adView.setFavoriteCompetitionIds(adsRow.favoriteCompetitionIds ?: emptyList())
                        adView.setFavoriteTeamIds(adsRow.favoriteTeamIds ?: emptyList())
                        adView.setContentUrl(adsRow.contentUrl ?: "")
                    }
                }
            } else if (adView.isLoaded) {
                adsContainer.visibility = View.VISIBLE
                adView.displayAd()
            }
        }
    }
}
