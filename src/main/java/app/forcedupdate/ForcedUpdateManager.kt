package app.forcedupdate

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics.tracking.EventTracker
import app.consent.host.ConsentDialogHost
import app.consent.state2.ConsentCategory
import app.forcedupdate.config.UpdateConfigProvider
import app.forcedupdate.config.storage.UpdateSkipStorage
import app.update.dialog.InAppUpdateDialogFragment
import app.update.factory.PresenterFactory
import app.update.listener.UpdatePresenter

/**
 * Hosts the forced-update dialog on the main screen: shows it when an update is due, starts the
 * Play update flow when the user accepts and remembers when an optional update was skipped.
 */
class ForcedUpdateManager(
    private val updateConfig: UpdateConfigProvider,
    private val presenterFactory: PresenterFactory,
    private val skipStorage: UpdateSkipStorage,
    private val eventTracker: EventTracker
) : ConsentDialogHost {

    /**
     * Set while an update flow runs for the bound activity.
     */
    private var presenter: UpdatePresenter? = null

    /**
     * Only NECESSARY, OPTIONAL and SYSTEM_OUTDATED have a dialog; MUTED, NOT_NEEDED and
     * NOT_SUPPORTED report not ready.
     */
    override fun isReady(): Boolean = updateConfig.updateType in DIALOG_TYPES

    override fun bindManager(manager: FragmentManager) {
        showDialog(manager)
    }

    override fun bindActivity(activity: FragmentActivity) {
        // The previous presenter is destroyed first, so one manager never runs two update flows.
        presenter?.onDestroy()
        // The update check starts as soon as the activity binds.
        presenter = presenterFactory.createPresenter(activity).also { it.checkForUpdate() }
    }

    override fun unbindActivity(activity: FragmentActivity) {
        // Drops the presenter whichever activity unbinds; the argument is not compared with the
        // bound one.
        reset()
    }

    override fun reset() {
        presenter?.onDestroy()
        presenter = null
    }

    /**
     * Shows the dialog once per fragment manager; nothing is shown when no update is due.
     */
    override fun showDialog(manager: FragmentManager) {
        // Returns before tracking, so only dialogs actually shown are tracked.
        val config = updateConfig.getDialogConfig() ?: return
        // A dialog already under the tag, for example one the manager restored after rotation,
        // blocks a second dialog and a second tracking event.
        if (manager.findFragmentByTag(DIALOG_TAG) != null) return
        // Kotlin's lowercase() ignores the device locale; for example, OPTIONAL becomes
        // "optional".
        eventTracker.trackAppUpdate(config.updateType.name.lowercase(), config.description)
        InAppUpdateDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("CONFIG_PARAM", config) }
        }.show(manager, DIALOG_TAG)
    }

    override fun dismissDialog() {
        // Dismissal counts as a skip: OPTIONAL turns MUTED for suggestUpdateFrequencyInDays days
        // after this time.
        skipStorage.saveSkipTime()
    }

    override fun onDestroy() {
        reset()
    }

    override fun onResume() {
        presenter?.onResume()
    }

    private companion object {
        private const val DIALOG_TAG = "in_app_update_dialog"
        private val DIALOG_TYPES = setOf(ConsentCategory.NECESSARY, ConsentCategory.OPTIONAL, ConsentCategory.SYSTEM_OUTDATED)
    }
}
