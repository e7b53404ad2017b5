/*
 * Goal measures (scored, conceded or total), each tied to a string resource used as its label.
 */
package app.betting.stats.types

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class ScoredConcededTotal(@StringRes val labelRes: Int) {
    SCORED(R.string.scored),
    CONCEDED(R.string.conceded),
    TOTAL(R.string.total)
}
