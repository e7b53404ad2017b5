/*
 * Defines pixel measurements and gives one implementation of them over Android Resources. Every
 * method returns whole pixels as an Int.
 */
package app.datetime

import android.content.res.Resources

interface DisplayMetrics {
    fun convertDpToPx(dp: Float): Int
    fun getScreenHeight(): Int
    fun getStatusBarHeight(): Int
    fun getScreenWidth(): Int

    /**
     * Screen size values come from the system resources, while the status bar height uses the
     * resources passed in.
     */
    class DisplayMetricsImpl(private val resources: Resources) : DisplayMetrics {
        override fun convertDpToPx(dp: Float): Int {
            // Scales by density relative to the 160 dpi baseline and truncates toward zero. At 420
            // dpi, 1.5 dp gives 1.5 × 2.625 = 3.9375, which is returned as 3.
            return (dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toInt()
        }

        override fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }

        override fun getStatusBarHeight(): Int {
            // Looks up the platform's own dimension by name.
            val resId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            return when {
                // getIdentifier returns 0 when the resource does not exist, so the height then
                // falls back to 0.
                resId > 0 -> resources.getDimensionPixelSize(resId)
                else -> 0
            }
        }

        /**
         * Width, like height, comes from the system display metrics, so the injected resources
         * play no part here.
         */
        override fun getScreenWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }
    }
}
