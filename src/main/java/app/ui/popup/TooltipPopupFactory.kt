/*
 * Wraps a tooltip view in a popup window that spans the parent's width and wraps its content
 * height. The popup has a transparent background and accepts touches outside it. It also gets
 * click and dismiss listeners built from the popup and this factory.
 */
package app.ui.popup

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.analytics.fanout.PageListener
import com.nornera.dependency.ads.R
import ui.overlay.popup.PopupFactory

/**
 * Creates popup views.
 */
class TooltipPopupFactory(
    val analyticsLogger: PageListener
) : PopupFactory {

    override fun createPopup(view: View): PopupWindow {
        return PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        view.context,
                        R.color.DesignColorTransparent
                    )
                )
            )
            it.isOutsideTouchable = true
            // The listener receives the popup, so clicks on the content are handled with that
            // popup instance.
            it.contentView.setOnClickListener(DismissOnClickListener(it))
            it.setOnDismissListener(DismissListener(this))
        }
    }
}
