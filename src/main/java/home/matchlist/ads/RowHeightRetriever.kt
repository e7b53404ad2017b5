/*
 * Maps each home list row to the pixel height it is expected to take, so list heights can be
 * summed without measuring views. All heights are dimension resources read once when the object is
 * built. getHeight picks one of them, or a sum of two, by the row's runtime type.
 * ListHeightTracker adds up the values a DisplayableItemHeightRetriever returns to decide where
 * MPU rows fit.
 */
package home.matchlist.ads

import android.content.res.Resources
import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.presentation.ui.home.row.MyGoalRow
import com.evtedor.livescores.presentation.ui.home.row.RatingCard
import com.evtedor.livescores.presentation.ui.home.row.SportFilterRow
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingMpuCard
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceShadowRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow

/**
 * Resources is used only in the constructor and no reference to it is kept, so the heights stay as
 * first read for the life of this instance.
 */
class RowHeightRetriever(resources: Resources) : DisplayableItemHeightRetriever {

    /**
     * Each value comes from getDimensionPixelSize, so it is the dimension converted to whole
     * pixels.
     */
    private val firstRowFiltersHeight =
        resources.getDimensionPixelSize(R.dimen.first_row_filters_height)
    private val secondRowFiltersHeight =
        resources.getDimensionPixelSize(R.dimen.second_row_filters_height)
    private val ratingWidgetHeight =
        resources.getDimensionPixelSize(R.dimen.rating_widget_height)
    private val headerRowHeight =
        resources.getDimensionPixelSize(R.dimen.header_row_height)
    private val titleHeaderRowHeight =
        resources.getDimensionPixelSize(R.dimen.header_row_height)
    private val competitionGroupRowHeight =
        resources.getDimensionPixelSize(R.dimen.competition_group_row_height)
    private val matchRowHeight =
        resources.getDimensionPixelSize(R.dimen.match_row_height)

    /**
     * Extra height added to a football match row only when its score carries an aggregate.
     */
    private val homeMatchAggHeight = resources.getDimensionPixelSize(R.dimen.home_match_agg_height)
    private val homeTopBannerHeight =
        resources.getDimensionPixelSize(R.dimen.home_top_banner_height)
    private val homeMpuHeight = resources.getDimensionPixelSize(R.dimen.home_mpu_height)
    private val bettingMpuHeight = resources.getDimensionPixelSize(R.dimen.home_mpu_height)
    private val homeEmptyHeight = resources.getDimensionPixelSize(R.dimen.home_empty_height)
    private val spaceShadowHeight = resources.getDimensionPixelSize(R.dimen.home_empty_height)
    private val spaceMatchesListRowHeight =
        resources.getDimensionPixelSize(R.dimen.space_matches_list_row)

    /**
     * Returns the height for the row's runtime type; branches are checked top to bottom and the
     * first match wins.
     */
    override fun getHeight(displayableItem: ViewMarker): Int {
        return when {
            displayableItem is AdsBannerRow -> {
                homeTopBannerHeight
            }
            displayableItem is AdsMpuRow -> {
                homeMpuHeight
            }
            displayableItem is BettingMpuCard -> {
                bettingMpuHeight
            }
            displayableItem is RatingCard -> {
                ratingWidgetHeight
            }
            displayableItem is SpaceMatchesListRow -> {
                spaceMatchesListRowHeight
            }
            displayableItem is SpaceShadowRow -> {
                spaceShadowHeight
            }
            displayableItem is EmptyRow -> {
                homeEmptyHeight
            }
            displayableItem is TopSelectorsRow -> {
                firstRowFiltersHeight
            }
            displayableItem is SportFilterRow -> {
                secondRowFiltersHeight
            }
            displayableItem is MyGoalRow -> {
                // Header rows count their own height plus the empty-row height; e.g. if those were
                // 40 and 8 pixels, the row would count as 48.
                headerRowHeight + homeEmptyHeight
            }
            displayableItem is FootballCompetitionRow -> {
                headerRowHeight + homeEmptyHeight
            }
            displayableItem is BasketballCompetitionRow -> {
                headerRowHeight + homeEmptyHeight
            }
            displayableItem is FootballCompetitionGroupRow -> {
                competitionGroupRowHeight
            }
            displayableItem is TitleHeaderMatchesListRow -> {
                titleHeaderRowHeight + homeEmptyHeight
            }
            displayableItem is FootballMatchRow -> {
                // A null matchContent or score counts as no aggregate, giving only the base
                // height; e.g. with a base of 64 and an aggregate part of 16, an aggregate row
                // counts as 80.
                val hasAgg = displayableItem.matchContent?.score?.hasAggregate() ?: false
                if (hasAgg) {
                    matchRowHeight + homeMatchAggHeight
                } else {
                    matchRowHeight
                }
            }
            displayableItem is BasketballMatchRow -> {
                matchRowHeight
            }
            else -> {
                // Any other row counts as zero height, so it does not move the running total used
                // for MPU placement.
                0
            }
        }
    }
}
