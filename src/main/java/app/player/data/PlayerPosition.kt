/*
 * Maps each playing position to a string resource label for display, with UNKNOWN using the
 * generic unknown label.
 */
package app.player.data

import androidx.annotation.StringRes
import com.nornera.dependency.ads.R

enum class PlayerPosition(@StringRes val labelResId: Int) {
    GOALKEEPER(R.string.goalkeeper_lower),
    DEFENDER(R.string.defender_lower),
    MIDFIELDER(R.string.midfielder_lower),
    ATTACKER(R.string.attacker_lower),
    UNKNOWN(R.string.unknown),
}
