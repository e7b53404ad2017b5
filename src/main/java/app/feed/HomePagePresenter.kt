/*
 * Contract for the home-page feed presenter. It exposes the pending socket-event queue, the cached
 * and current football and basketball lists, and the combined content. It also holds area content
 * and tab position, and controls loading through start, stop and refresh.
 */
package app.feed

import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import java.util.Queue

interface HomePagePresenter {
    fun getMatchEventsQueue(): Queue<MatchContent>

    fun getAreaContent(): AreaContent

    fun setAreaContent(areaContent: AreaContent)

    fun setTabPosition(i: Int)

    fun getHomePageContent(): HomePageContent

    fun getFootballMatchesCache(): List<MatchContent>

    fun getBasketMatchesCache(): List<BasketMatchContent>

    fun getFootballMatches(): List<MatchContent>

    fun getBasketMatches(): List<BasketMatchContent>

    fun refresh()

    fun setCallback(callback: HomePageCallback)

    fun start()

    fun stop(dateOffsetChange: Boolean)
}
