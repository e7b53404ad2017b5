/*
 * Tooltip text and drawable id, where 0 means no picture.
 */
package app.tooltip

import androidx.annotation.DrawableRes

data class TooltipData(
    val text: String = "",
    @DrawableRes val drawableResource: Int = 0
)
