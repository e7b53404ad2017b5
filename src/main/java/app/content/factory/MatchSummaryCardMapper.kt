package app.content.factory

import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import app.ads.interstitial.ad.AdItemWrapper
import app.functional.Converter
import app.match.time.MatchStatus
import app.matchdetail.nav.ViewMarker
import app.settings.provider.theme.TabsProvider
import app.sports.widgets.MatchSection
import app.ui.adapter.ItemMapper

/**
 * role is to build the summary cards of a match, in the order that fits its status,
 * with the factory of each section, and to hand the merged list to the ads wrapper
 */
internal class MatchSummaryCardMapper(

    val matchSummaryCardOrderProvider: TabsProvider,

    val summaryAdsWrapper: AdItemWrapper,

    val factoriesMap: Map<MatchSection, ItemMapper<PaperMatchDto>>

) : Converter<PaperMatchDto, List<ViewMarker>> {

    override fun convert(input: PaperMatchDto): List<ViewMarker> {
        val matchContent = input.match

        // A match with no content or no status yields no cards at all, not even ads.
        matchContent?.status?.let {

            // In-progress matches use the match tabs, pre-match and postponed ones the compact
            // order, every other status the extended order.
            val iterable = when {
                it.isInProgress() -> matchSummaryCardOrderProvider.getMatchTabs()
                it.isPreMatch() || it == MatchStatus.POSTPONED -> matchSummaryCardOrderProvider.getCompactTabs()
                else -> matchSummaryCardOrderProvider.getExtendedTabs()
            }

            // One list per section, kept in the order above, so the flattened result follows the
            // chosen card order.
            val listOfViewMarker: MutableList<List<ViewMarker>> =  ArrayList()

            // A section with no factory in the map is skipped without error.
            iterable.forEach { section ->

                factoriesMap[section]
                    ?.map(input)
                    ?.let(listOfViewMarker::add)
            }

            // Ads are inserted only after all sections are merged, so the wrapper sees the whole
            // ordered list.
            return listOfViewMarker
                    .flatten()
                    .let { markers -> summaryAdsWrapper.wrap(markers, matchContent) }
        }

        return emptyList()
    }
}
