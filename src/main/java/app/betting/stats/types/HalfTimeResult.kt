/*
 * Half-time match standings, each tied to a string resource used for its label.
 */
package app.betting.stats.types

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class HalfTimeResult(@StringRes val labelRes: Int) {
    WIN(R.string.winning_at_ht),
    DRAW(R.string.drawing_at_ht),
    LOSS(R.string.losing_at_ht)

}
