/*
 * Drives the Play Core in-app update flow for one activity. The update type is fixed at
 * construction: IMMEDIATE when the config's type is NECESSARY, otherwise FLEXIBLE. checkForUpdate
 * fetches update info and, when an update is available and the type is allowed, logs analytics and
 * starts the flow; flexible flows also register an install-state listener built with this
 * presenter. The host must call onResume so that an interrupted immediate update is relaunched or
 * a downloaded flexible update prompts a restart, and onDestroy to unregister the listener.
 */
package app.update.listener

import android.app.Activity
import android.content.IntentSender
import android.view.View
import app.analytics.update.ForceUpdateLogger
import app.consent.state2.ConsentCategory
import app.forcedupdate.config.UpdateConfigProvider
import app.setup.ErrorHandler
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.nakko.android.voetbalzone.R

/**
 * Presenter implementation used to check update state and launch update flow
 */
class UpdatePresenterImpl(
    private val activity: Activity,
    private val exceptionLogger: ErrorHandler,
    private val analyticsLogger: ForceUpdateLogger,
    private val updateConfig: UpdateConfigProvider
) : UpdatePresenter {

    @JvmField val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private val installStateListener: InstallStateUpdatedListener = InstallStateListener(this)

    private val updateType = if (updateConfig.updateType == ConsentCategory.NECESSARY) {
        AppUpdateType.IMMEDIATE
    } else {
        AppUpdateType.FLEXIBLE
    }

    private fun startUpdateFlow(info: AppUpdateInfo) {
        if (updateType == AppUpdateType.FLEXIBLE) {
            // if the type is flexible we register a listener so that we can track the progress
            appUpdateManager.registerListener(installStateListener)
        }

        try {
            // 1000 is the request code passed to the activity's result callback for this flow.
            appUpdateManager.startUpdateFlowForResult(info, updateType, activity, 1000)
        } catch (e: IntentSender.SendIntentException) {
            // A failed launch is only reported; the user sees nothing and no retry follows.
            exceptionLogger.onError(e)
        }
    }

    override fun checkForUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(SuccessHandler { info ->
            if ((info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && info.isUpdateTypeAllowed(updateType)) {
                analyticsLogger.run {
                    // The configured version code and the store's available version code are
                    // logged before the flow starts.
                    trackForceUpdate(updateConfig.versionCode, info.availableVersionCode())
                }
                startUpdateFlow(info)
            }
        })
    }

    fun showRestartSnackbar() {
        val view = activity.findViewById<View>(android.R.id.content)

        // LENGTH_INDEFINITE keeps the snackbar showing until the user acts on it or it is
        // replaced.
        Snackbar.make(view, activity.getString(R.string.forced_update_downloaded), Snackbar.LENGTH_INDEFINITE)
            .apply {
                // The restart action is handled by UpdateClickListener, which is given this
                // presenter.
                setAction(R.string.forced_update_action_restart, UpdateClickListener(this@UpdatePresenterImpl))
            }.show()
    }

    override fun onDestroy() {
        // This runs for both types, although only the flexible flow registered the listener.
        appUpdateManager.unregisterListener(installStateListener)
    }

    override fun onResume() {
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        if (updateType == AppUpdateType.IMMEDIATE) {
            appUpdateInfo.addOnSuccessListener(SuccessAction { info ->
                if (null != info) {
                    // This state means an immediate update was started earlier and left
                    // unfinished, so the flow is launched again.
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdateFlow(info)
                    }
                }
            })
        } else {
            appUpdateInfo.addOnSuccessListener(SuccessConsumer { info ->
                if (null != info) {
                    // If the update is downloaded but not installed, notify the user to complete the update.
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        // The check runs on every resume, so the snackbar shows again each time
                        // while the update stays downloaded but not installed.
                        showRestartSnackbar()
                    }
                }
            })
        }
    }
}
