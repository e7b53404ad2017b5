/*
 * Maps a player's side (left, right or both) to a string resource label. UNKNOWN shares its label
 * with PlayerPosition.UNKNOWN.
 */
package app.player.data

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class PlayerSide(@StringRes val labelResId: Int) {
    LEFT(R.string.left),
    RIGHT(R.string.right),
    BOTH(R.string.both),
    UNKNOWN(R.string.unknown),
}
