/*
 * Time spans for statistics, each tied to a string resource used for its label.
 */
package app.betting.stats.types

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class StatsPeriod(@StringRes val labelRes: Int) {
    OVERALL(R.string.overall),
    FIRST(R.string.first),
    LAST(R.string.last),

}
