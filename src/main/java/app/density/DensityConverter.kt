/*
 * Converts dp to whole pixels by system density, truncating: 10 at 480 dpi gives 30.
 */
package app.density

import android.content.res.Resources
import ui.overlay.DimensionConverter

class DensityConverter : DimensionConverter {

    override fun toPixels(size: Float): Int {
        val screenDensity = Resources.getSystem().displayMetrics.densityDpi / 160f
        return (screenDensity * size).toInt()
    }
}
