/*
 * Full-width, content-height popup that does not take focus, has a transparent background and
 * closes on outside touches. It passes the page listener to both its click and its dismiss
 * listener.
 */
package app.tooltip2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.analytics.fanout.PageListener
import com.nornera.dependency.ads.R

class TooltipPopupWindow(customView: View, context: Context, analyticsLogger: PageListener, tooltipHandler: Handler) :
    PopupWindow(customView, MATCH_PARENT, WRAP_CONTENT, false) {

    init {
        // Transparent background for this popup
        val backgroundColor = ContextCompat.getColor(context, R.color.DesignColorTransparent)
        val dw = ColorDrawable(backgroundColor)
        setBackgroundDrawable(dw)

        // Together with the background drawable set above, this lets a touch outside the popup
        // dismiss it.
        isOutsideTouchable = true
        // The click listener on the tooltip content receives the handler, the logger and this
        // window itself.
        contentView.setOnClickListener(TooltipClickListener(tooltipHandler, analyticsLogger, this))
        setOnDismissListener(DismissLogListener(analyticsLogger))
    }

}
