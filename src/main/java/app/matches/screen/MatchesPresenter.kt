/*
 * Builds the region list of the matches screen from the matches that the injected
 * HomePagePresenter already holds. The list is rebuilt in full on each call, for the global sport
 * that the sport filter accepts. loadMatches always starts with a header row and ends with a
 * divider. For a known sport it adds a totals row with AreaContent.EMPTY, then one MatchRegionRow
 * per group. Each row carries a match count and a live count from the helper methods. resume runs
 * loadMatches only while a view is attached, and pause does nothing.
 */
package app.matches.screen

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionHeaderRow
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionRow
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow

import app.ads2.AdvertisingState
import app.content.mapper.ContentMapper.invokeIfPresent
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.datetime.InputUtils.isNotEmptyString
import app.feed.HomePagePresenter
import app.inject.RetainedSportFilter
import app.matchdetail.nav.ViewMarker
import app.sports.SportType

class MatchesPresenter(
        val matchesSocketFetcher: HomePagePresenter,
        val dataManager: AdvertisingState, val sportFilterProvider: RetainedSportFilter
) : BasePresenter<RegionView>() {

    /**
     * Reads only the first item, so an empty list gives null for both texts. Blank statusText or
     * roundName also becomes null. The first constructor argument is always an empty string.
     */
    fun basketAreaContent(items: List<BasketMatchContent>): AreaContent {
        return AreaContent("", items.firstOrNull()?.statusText.takeIf(::isNotEmptyString),
                items.firstOrNull()?.roundName.takeIf(::isNotEmptyString), false, null, null)
    }

    /**
     * Counts matches whose status reports isLive. For example, 5 matches with 2 live give 2.
     */
    fun countBasketMatches(items: List<BasketMatchContent>): Int {
        return items.filter({ it.status.isLive() }).size
    }

    /**
     * The list may hold nulls. A null or empty first item leaves the second and third arguments
     * null, and the first argument falls back to "" so it is never null.
     */
    fun footballAreaContent(items: List<MatchContent?>): AreaContent {
        return AreaContent(items.firstOrNull()?.areaId.takeIf(::isNotEmptyString) ?: "",
                items.firstOrNull()?.areaUuid.takeIf(::isNotEmptyString),
                items.firstOrNull()?.areaName.takeIf(::isNotEmptyString), false, null, null)
    }

    /**
     * Football counts isInProgress, while basketball counts isLive.
     */
    fun countFootballMatches(items: List<MatchContent>): Int {
        return items.filter({ it.status.isInProgress() }).size
    }

    fun loadMatches() {
        val marker = mutableListOf<ViewMarker>()
        marker.add(MatchRegionHeaderRow())
        // Any sport outside the three branches falls to the empty else branch. The list then holds
        // only the header and the divider.
        val sport = sportFilterProvider.ensureAllowedSport(dataManager.globalAppSport)

        when (sport) {
            SportType.FOOTBALL -> {
                val footballItems = matchesSocketFetcher.getFootballMatches()
                // Totals row for all matches, with no area attached.
                marker.add(MatchRegionRow(AreaContent.EMPTY,
                        footballItems.size,
                        countFootballMatches(footballItems)))

                // groupBy keeps keys in order of first appearance. Rows therefore follow the order
                // in which each areaId first occurs in the fetched list.
                marker.addAll(footballItems.groupBy { it.areaId }.map {
                    MatchRegionRow(footballAreaContent(it.value),
                            it.value.size,
                            countFootballMatches(it.value))
                })
            }
            SportType.BASKETBALL -> {
                val basketItems = matchesSocketFetcher.getBasketMatches()
                marker.add(MatchRegionRow(AreaContent.EMPTY,
                        basketItems.size,
                        countBasketMatches(basketItems)))

                // Basketball matches with equal statusText share one row.
                marker.addAll(basketItems.groupBy { it.statusText }.map {
                    MatchRegionRow(basketAreaContent(it.value),
                            it.value.size,
                            countBasketMatches(it.value)
                    )
                })
            }
            SportType.FOOTBALL_AND_BASKETBALL -> {
                val footballItems = matchesSocketFetcher.getFootballMatches()
                val basketItems = matchesSocketFetcher.getBasketMatches()
                marker.add(MatchRegionRow(AreaContent.EMPTY,
                        footballItems.size + basketItems.size,
                        countFootballMatches(footballItems) + countBasketMatches(basketItems)))

                // Football is grouped by area uuid here, not by area id, so both sports share
                // keys of the same kind with basketball status text.
                val footballGroup = footballItems.groupBy { it.areaUuid }

                val basketGroup = basketItems.groupBy { it.statusText }

                // Football and basketball groups with the same key end up in one region row
                val resultGroups = (footballGroup.keys + basketGroup.keys).map {
                    // filterNotNull drops the sport that lacks this key. Key order is football
                    // keys first, then new basketball keys: football {A, B} and basketball {B, C}
                    // give A, B, C, and row B holds both sports.
                    listOf(footballGroup[it], basketGroup[it]).filterNotNull().flatten()
                }
                marker.addAll(resultGroups.map {
                    // The merged list mixes both types, so filterIsInstance splits it back before
                    // counting.
                    val matchesCount = it.filterIsInstance<MatchContent>().size + it.filterIsInstance<BasketMatchContent>().size
                    val liveCount = countFootballMatches(it.filterIsInstance<MatchContent>()) + countBasketMatches(it.filterIsInstance<BasketMatchContent>())
                    // A group with no football matches gets a null name from footballAreaContent
                    // and falls back to the basketball area content.
                    val areaContent = footballAreaContent(it.filterIsInstance<MatchContent>()).let { area ->
                        if (area.name.isNullOrEmpty()) {
                            basketAreaContent(it.filterIsInstance<BasketMatchContent>())
                        } else {
                            area
                        }
                    }
                    MatchRegionRow(areaContent,
                            matchesCount, liveCount)
                })
            }
            else -> {
            }
        }

        marker.add(DividerRow())

        // The finished rows go to the view first, then the error and loading calls run in this
        // order.
        invokeIfPresent(this) { view ->
            view.showItems(marker)
            view.hideError()
            view.showLoading()
            view.hideLoading()
        }
    }

    /**
     * No caching: every resume with a view fetches and rebuilds the rows again.
     */
    override fun resume() {
        if (hasView()) {
            loadMatches()
        }
    }

    /**
     * loadMatches runs synchronously, so there is no work here to cancel.
     */
    override fun pause() {

    }
}
