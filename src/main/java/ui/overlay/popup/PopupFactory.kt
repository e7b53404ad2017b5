package ui.overlay.popup

import android.view.View
import android.widget.PopupWindow

/**
 * Creates a popup view with specified characteristics.
 */
interface PopupFactory {
    /**
     * Creates a popup with a specified inflated view.
     *
     * @param view the inflated view
     * @return the created popup
     */
    fun createPopup(view: View): PopupWindow
}
