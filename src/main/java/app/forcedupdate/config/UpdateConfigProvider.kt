package app.forcedupdate.config

import app.consent.state2.ConsentCategory
import com.nornera.dependency.forced.update.data.InAppUpdateDialogConfig

/**
 * Says which app update this install needs, from the remote forced-update configuration.
 */
interface UpdateConfigProvider {

    /**
     * NECESSARY or OPTIONAL when an update is due, SYSTEM_OUTDATED when a necessary update cannot
     * be installed on this system, NOT_SUPPORTED when an optional one cannot, MUTED when the user
     * skipped the optional update recently and NOT_NEEDED otherwise.
     */
    val updateType: ConsentCategory

    /**
     * The version code of this install.
     */
    val versionCode: Int

    /**
     * The texts of the update dialog for the current update type, or null when no dialog is due.
     */
    fun getDialogConfig(): InAppUpdateDialogConfig?
}
