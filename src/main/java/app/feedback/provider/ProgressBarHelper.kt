package app.feedback.provider

import android.view.View

/**
 * Places the vote cursor and picks the bar drawable and cursor visibility from a percentage.
 */
interface ProgressBarHelper {
    fun positionCursor(percent: Double, view: View)
    fun getProgressDrawable(percent: Int): Int
    fun getCursorVisibility(percent: Int): Int
}
