package home.matchlist.ads

import app.feed.rating.RatingEligibility
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.home.row.NoLiveGamesRow
import com.evtedor.livescores.presentation.ui.home.row.RatingCard
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow

/**
 * Groups the list decorators with the spacer wrapper and the rating eligibility source so they can
 * be passed around as one value.
 */
class MatchListWrappers(
    val wrappers: Set<MatchListDecorator>,
    val spaceMatchesListWrapper: SpaceMatchesListWrapper,
    val ratingPromptStatusRepository: RatingEligibility,
) {
    /**
     * The home list as shown: the top selectors, the rating card when the user may be asked for a
     * rating, the match rows (or the "no live games" row when only live games are asked for and
     * there are none), each decorator's additions, and the closing spacer.
     */
    fun buildMergedMatchList(rows: List<ViewMarker>, top: TopSelectorsRow): MutableList<ViewMarker> {
        var items: List<ViewMarker> = mutableListOf<ViewMarker>(top).apply {
            if (ratingPromptStatusRepository.isEligibleForPrompt()) add(RatingCard())
            if (top.liveSelected && rows.none { it is FootballMatchRow || it is BasketballMatchRow }) add(NoLiveGamesRow())
            addAll(rows)
        }
        wrappers.forEach { items = it.decorate(items) }
        return items.toMutableList().apply { add(SpaceMatchesListRow()) }
    }
}
