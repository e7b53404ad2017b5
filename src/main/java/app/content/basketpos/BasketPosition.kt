/*
 * Lists basketball playing positions, each tied to a string resource for its display label, plus
 * an UNKNOWN entry.
 */
package app.content.basketpos

import com.nornera.dependency.ads.R

enum class BasketPosition(val stringResId: Int) {
    POINT_GUARD(R.string.basket_position_point_guard),
    SHOOTING_GUARD(R.string.basket_position_shooting_guard),
    SMALL_FORWARD(R.string.basket_position_small_forward),
    POWER_FORWARD(R.string.basket_position_power_forward),
    CENTER(R.string.basket_position_center),
    UNKNOWN(R.string.unknown)
}
