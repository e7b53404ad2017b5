package ui.overlay

import android.view.View
import android.view.ViewTreeObserver

/**
 * Executes a one-shot layout action for a view.
 */
class OneShotLayoutListener(
    private val layoutAction: () -> Unit,
    private val targetView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs the action on the first layout pass, then unregisters so later passes do not repeat it.
     */
    override fun onGlobalLayout() {
        layoutAction()
        targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
