/*
 * Inserts a top banner and MPU ad rows into the home match list, with spacer rows around an MPU
 * that falls between a match and the next competition header. It walks the rows in order and feeds
 * each row's height into ListHeightTracker, so canAddMpu sees the height above the current
 * position. Every new row is queued with the index it should occupy in the final list. Queued rows
 * are sorted by index and inserted into a copy at the end, so the input list is not changed.
 */
package home.matchlist.ads.layout

import app.core.di.content.match.config.page.PageType
import app.ads2.AdvertisingState
import app.config3.ConfigHolder
import app.matchdetail.nav.ViewMarker
import app.datetime.AdServerType
import home.matchlist.ads.MatchListDecorator
import app.ads.match.AdBannerDisplayVerifier
import app.ads.positioned.IndexedItem
import app.ads.AdNetworkResolver
import app.ads.placement.AdPlacement
import app.ads.placement.BannerRowFactory
import app.ads.placement.MpuDisplayVerifier
import app.ads.placement.MpuRowFactory
import app.ads.placement2.AdPlacement as AdType
import app.ads.placement2.AdUnit
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow

class MatchListAdsInjector(
    private val dataManager: AdvertisingState,
    private val configHelper: ConfigHolder,
    private val adsBannerRowFactory: BannerRowFactory,
    private val adsMpuRowFactory: MpuRowFactory,
    private val adsNetworkProvider: AdNetworkResolver,
    private val adMpuDisplayVerifier: MpuDisplayVerifier,
    private val mpuAdHeightCalculator: ListHeightTracker,
    private val matchListAdBannerDisplayVerifier: AdBannerDisplayVerifier
) : MatchListDecorator {

    override fun decorate(items: List<ViewMarker>): List<ViewMarker> {
        val newItems = items.toMutableList()

        // Ads are added only when isTrackingAllowed is false; otherwise the same input list is
        // returned.
        if (!dataManager.isTrackingAllowed) {
            // The tracker keeps its totals between calls, so they are cleared before measuring
            // this list.
            mpuAdHeightCalculator.reset()

            val wrappers = ArrayList<IndexedItem>()

            val homeMpuPlacement = AdType.HOME
            val extraMpuPlacement = AdType.HOME_EXTRA
            // With this at zero, the extra placement is allowed only while no MPU has been counted
            // or when mpuLimit is zero.
            val mpuCountForExtraPlacementOfNoneServer = 0

            val alternateMpuPlacement = AdType.HOME_INFINITY

            //Banner logic
            items.filterIsInstance<FootballMatchRow>().firstOrNull()?.matchContent?.let {
                // The banner is checked against the first football match's content only. It goes
                // at index 0, ahead of every row, and its height counts toward the MPU threshold.
                if (matchListAdBannerDisplayVerifier.canShowBanner(it, PageType.MATCHES_LIST)) {
                    val bannerWrapper = IndexedItem(0, adsBannerRowFactory
                        .createPlacementBannerRow(AdPlacement(adType = homeMpuPlacement)))
                    wrappers.add(bannerWrapper)

                    mpuAdHeightCalculator.addItem(bannerWrapper.item)
                }
            }

            var mpuCount = 0
            var homeMpuAdded = false
            var firstMpuIndex = 0

            items.forEachIndexed { index, displayableItem ->
                // Once all MPU slots are used, the remaining items are left out of the calculation
                if (mpuCount == mpuLimit && homeMpuAdded) {
                    // Once this condition is met it stays true, so every later row is skipped as
                    // well.
                    return@forEachIndexed
                }

                var newDisplayableItem: ViewMarker? = null
                // True at a match-to-competition boundary, where this row is a competition header
                // and the one before it is a match; newItems still equals items here, because
                // insertion happens after the loop.
                val hasSpacerAroundMpu =
                    index > 0 && index < newItems.lastIndex &&
                            (newItems[index] is FootballCompetitionRow ||
                                    newItems[index] is BasketballCompetitionRow) &&
                            (newItems[index-1] is FootballMatchRow ||
                                    newItems[index-1] is BasketballMatchRow)

                // With the priority flag on, an MPU may go before any row whose predecessor is not
                // a header, so it never separates a header from its first row.
                val canShowMpuHigher =
                    index >= 1 && configHelper.config.mpuVisibilityPriority &&
                            newItems[index-1].let {
                                !(it is FootballCompetitionRow ||
                                        it is BasketballCompetitionRow ||
                                        it is FootballCompetitionGroupRow)
                            }

                if (hasSpacerAroundMpu || canShowMpuHigher) {
                    // Checked before this row's height is added, so the MPU's top is the bottom of
                    // the rows above it.
                    if (mpuAdHeightCalculator.canAddMpu()) {
                        newDisplayableItem = Unit.let {
                            // Placements are tried in order: the home MPU once, then the extra
                            // one, then the alternate one; e.g. with mpuLimit 3, and every network
                            // and verifier allowing it, the sequence is home, extra (count 1),
                            // alternate (2), alternate (3), and then the loop stops.
                            if (!homeMpuAdded && adsNetworkProvider.resolveNetwork(adUnit =
                                    AdUnit(configHelper.config.DfpHomeMpuUnitId,
                                        apsSlotUuid =
                                            configHelper.config.apsHomeMpuSlotUuid)) != AdServerType.NONE &&
                                adMpuDisplayVerifier.canDisplayMpu(homeMpuPlacement)
                            ) {
                                homeMpuAdded = true
                                adsMpuRowFactory.createMpuRow(homeMpuPlacement, !hasSpacerAroundMpu)
                            } else if (adsNetworkProvider.resolveNetwork(adUnit =
                                    AdUnit(configHelper.config.DfpHomeExtraMpuUnitId)) != AdServerType.NONE &&
                                (mpuLimit == mpuCountForExtraPlacementOfNoneServer || mpuCount == mpuCountForExtraPlacementOfNoneServer) &&
                                adMpuDisplayVerifier.canDisplayMpu(extraMpuPlacement)
                            ) {
                                mpuCount++
                                adsMpuRowFactory.createMpuRow(extraMpuPlacement, !hasSpacerAroundMpu)
                            } else if (adsNetworkProvider.resolveNetwork(adUnit =
                                    AdUnit(configHelper.config.DfpHomeMpuAltUnitId, apsSlotUuid = null)) != AdServerType.NONE &&
                                (mpuLimit == 0 || mpuCount in 1..(mpuLimit - 1)) &&
                                adMpuDisplayVerifier.canDisplayMpu(alternateMpuPlacement)
                            ) {
                                mpuCount++
                                adsMpuRowFactory.createMpuRow(alternateMpuPlacement, !hasSpacerAroundMpu)
                            } else {
                                null
                            }
                        }
                        if (newDisplayableItem != null) {
                            // Positions account for the rows already queued for insertion
                            firstMpuIndex = index + wrappers.size
                            if (hasSpacerAroundMpu) {
                                wrappers.add(IndexedItem(firstMpuIndex, SpaceMatchesListRow()))
                                firstMpuIndex += 1
                            }
                            wrappers.add(IndexedItem(firstMpuIndex, newDisplayableItem))
                            firstMpuIndex += 1
                            // Only the MPU's height is counted; the spacers around it are not.
                            mpuAdHeightCalculator.addItem(newDisplayableItem)

                            if (hasSpacerAroundMpu) {
                                wrappers.add(IndexedItem(firstMpuIndex, SpaceMatchesListRow()))
                            }
                        }
                    }
                }
                // Every row reached in the loop counts, whether or not an MPU was placed before
                // it.
                mpuAdHeightCalculator.addItem(displayableItem)
            }

            // Inserting in ascending index order keeps each precomputed index valid.
            wrappers.sortedWith(WrapperPositionComparator()).forEach {
                newItems.add(it.index, it.item)
            }
            return newItems
        }
        return items
    }

    /**
     * Read from config on every access rather than cached.
     */
    private val mpuLimit: Int
        get() = configHelper.config.MpuLimit
}
