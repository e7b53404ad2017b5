/*
 * Creation point for tab views and tooltip popups, so callers can substitute another
 * implementation. The default simply constructs TabLayoutView and TooltipPopupWindow from the
 * given arguments.
 */
package app.tooltip2

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import app.analytics.fanout.PageListener

interface TooltipFactory {

    fun createTabLayout(context: Context): TabLayoutView

    fun createTooltipWindow(
        customView: View,
        context: Context,
        analyticsLogger: PageListener,
        tooltipHandler: Handler
    ): PopupWindow

    class DefaultTooltipFactory : TooltipFactory {

        override fun createTabLayout(context: Context): TabLayoutView = TabLayoutView(context)

        /**
         * The handler and logger are passed unchanged to the popup, which hands them to its click
         * and dismiss listeners.
         */
        override fun createTooltipWindow(
            customView: View,
            context: Context,
            analyticsLogger: PageListener,
            tooltipHandler: Handler
        ): PopupWindow = TooltipPopupWindow(customView, context, analyticsLogger, tooltipHandler)

    }

}
