/*
 * Full-time match outcomes, each tied to a string resource used for its label.
 */
package app.betting.stats.types

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class FullTimeResult(@StringRes val labelRes: Int) {
    WON(R.string.won),
    DRAW(R.string.draw),
    LOSS(R.string.loss),
}
