/*
 * Prepends a match banner row to a tab's rows when both ad checks allow it, picking the ad type
 * and an optional blank separator from the tab type.
 */
package app.network.factory

import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import app.ads.AdRowMapper
import app.ads.PageAdName
import app.ads.placement.AdPlacement
import app.ads.placement.BannerDisplayVerifier
import app.ads.placement.BannerRowFactory
import app.ads.placement2.AdPlacement as AdType
import app.core.di.content.match.config.page.PageType
import app.matchdetail.nav.ViewMarker
import h.n.k.verify.MatchAdBannerDisplayVerifier

class MatchTabAdsDecorator(
    private val adBannerRowFactory: BannerRowFactory,
    private val adBannerDisplayVerifier: BannerDisplayVerifier,
    private val matchAdBannerDisplayVerifier: MatchAdBannerDisplayVerifier
) : AdRowMapper<MatchTab> {

    override fun mapAds(pageAdName: PageAdName, model: MatchTab, items: List<ViewMarker>): MutableList<ViewMarker> {
        model.apply {

            // SUMMARY uses MATCH and OTHER uses MATCH_EXTRA; adding a TabType requires a new
            // branch here.
            val desiredAdType = when (tabType) {
                TabType.SUMMARY -> AdType.MATCH
                TabType.OTHER -> AdType.MATCH_EXTRA
            }

            // The match verifier is only consulted when the general check passes.
            if (adBannerDisplayVerifier.canDisplay(desiredAdType) &&
                matchAdBannerDisplayVerifier.canShowBanner(content, PageType.MATCH_PAGE)) {
                val matchPageAd = AdPlacement(
                    adType = desiredAdType,
                    page = pageAdName.name,
                    match = content
                )

                val adRow = adBannerRowFactory.createPlacementBannerRow(matchPageAd)

                // Only OTHER tabs get an EmptyRow after the banner; listOfNotNull drops the null
                // for SUMMARY.
                val separatorRow = when(tabType) {
                    TabType.SUMMARY -> null
                    TabType.OTHER -> EmptyRow()
                }
                val visibleRows = listOfNotNull(adRow, separatorRow)

                // An OTHER tab with three items yields the banner, an EmptyRow, then the three
                // items.
                return visibleRows.plus(items).toMutableList()
            } else {
                // Otherwise a mutable copy of the items is returned with no rows added.
                return items.toMutableList()
            }
        }
    }
}
