/*
 * Turns a 0 to 100 share into the on-screen offset, bar drawable and cursor visibility for the
 * vote card. It uses the full screen width, not the view's own width.
 */
package app.feedback.provider

import android.content.res.Resources
import android.view.View
import app.datetime.AppUtils
import app.datetime.LocaleUtils
import com.nornera.dependency.ads.R
import java.util.Locale

class PredictorProgressHelper : ProgressBarHelper {

    override fun positionCursor(percent: Double, view: View) {
        // With a 1080 px wide screen at density 3, this is 1080 - 108 = 972 px. A percent of 50
        // then moves the view 486 px.
        val xPosition = Resources.getSystem().displayMetrics.widthPixels - AppUtils.dpToPx(36f)
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            // In right-to-left locales the offset is negated, so the cursor moves left from its
            // start.
            view.translationX = (xPosition * (-percent) / 100).toFloat()
        } else {
            view.translationX = (xPosition * percent / 100).toFloat()
        }
    }

    override fun getProgressDrawable(percent: Int): Int =
        if (percent == 0)
            /**
             * The vote holder passes the total vote count here, so this drawable shows only when
             * there are no votes.
             */
            R.drawable.stat_progress_bar_shadow
        else
            R.drawable.predictor_progress_bar

    //  Hides the progress cursor when percent is 0 or 100
    override fun getCursorVisibility(percent: Int): Int =
        if (percent == 0 || percent == 100) View.GONE else View.VISIBLE
}
