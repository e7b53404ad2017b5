/*
 * Drives the age-gate dialogs for a FragmentHost: showSheet, restoreSheet and attachSheet add a
 * dialog under its own tag, while the other methods read or update the injected MediaController.
 * With PelneFenStorage as that controller, play() stores the current time, which getPosition()
 * later returns, so isSheetShown measures the time since the last dismissSheet or refresh.
 */
package app.pelnefen

import androidx.fragment.app.FragmentManager
import app.pelnefen.ui.PelneFenDialog
import app.pelnefen.ui.AgeResultDialog
import app.media.control.MediaController
import app.time.elapsed.ElapsedTimeProvider
import app.ui.host.FragmentHost

private const val AGE_GATE_TAG = "age_gate_dialog"
private const val AGE_GATE_CONTENT_FORBIDDEN_TAG = "content_forbidden_dialog"
private const val AGE_GATE_THANK_YOU_TAG = "thank_you_dialog"
private const val RETURN_DURATION_SECONDS = 180

/**
 * PelneFenManager is used to determine if PelneFenDialog is shown/needs to be shown.
 * */
class PelneFenManager(
    private val storage: MediaController,
    private val periodProvider: ElapsedTimeProvider
) : FragmentHost {

    override fun isDismissible(): Boolean = !storage.isBuffering()

    override fun showSheet(fragmentManager: FragmentManager) {
        // Returns early if a dialog with this tag is already attached, so repeated calls add only
        // one dialog.
        if (fragmentManager.findFragmentByTag(AGE_GATE_TAG) != null) {
            return
        }

        PelneFenDialog().show(fragmentManager, AGE_GATE_TAG)

    }

    /**
     * True once the elapsed minutes times 60 reach 180: 2 minutes gives 120 (false), and 3 minutes
     * gives 180 (true).
     */
    override fun isSheetShown(): Boolean =
        periodProvider
            .elapsedSince(storage.getPosition())
            .minutes * 60 >= RETURN_DURATION_SECONDS

    override fun dismissSheet() {
        storage.setLooping(true)
        storage.play()
    }

    override fun restoreSheet(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(AGE_GATE_CONTENT_FORBIDDEN_TAG) != null) {
            return
        }

        AgeResultDialog.newInstance(false).show(
            fragmentManager,
            AGE_GATE_CONTENT_FORBIDDEN_TAG
        )
    }

    /**
     * Unlike the other two show methods, this adds a dialog without checking its tag first.
     */
    override fun attachSheet(fragmentManager: FragmentManager) {
        AgeResultDialog.newInstance(true).show(
            fragmentManager,
            AGE_GATE_THANK_YOU_TAG
        )
    }

    override fun refresh() {
        storage.setLooping(false)
        storage.play()
    }
}
