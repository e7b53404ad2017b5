/*
 * Two-way goal measure, each value tied to a string resource for its label.
 */
package app.betting.stats.types

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class ScoredOrConceded(@StringRes val labelRes: Int) {
    SCORED(R.string.scored),
    CONCEDED(R.string.conceded),
}
