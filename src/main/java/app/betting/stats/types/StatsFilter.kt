/*
 * Filters that narrow the statistics shown, each carrying a string resource for its label.
 */
package app.betting.stats.types

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class StatsFilter(@StringRes val labelRes: Int) {
    ALL_STATS(R.string.all),
    GOAL_STATS(R.string.goals),
    RESULTS_STATS(R.string.match_results),
    GENERALS_STATS(R.string.general_stats)

}
