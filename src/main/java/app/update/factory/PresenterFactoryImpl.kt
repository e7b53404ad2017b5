/*
 * Builds an UpdatePresenterImpl for a given activity, passing along the error handler, analytics
 * logger and update config held by the factory.
 */
package app.update.factory

import android.app.Activity
import app.analytics.update.ForceUpdateLogger
import app.forcedupdate.config.UpdateConfigProvider
import app.setup.ErrorHandler
import app.update.listener.UpdatePresenter
import app.update.listener.UpdatePresenterImpl

class PresenterFactoryImpl(
    private val exceptionLogger: ErrorHandler,
    private val analyticsLogger: ForceUpdateLogger,
    private val updateConfig: UpdateConfigProvider
) :
    PresenterFactory {

    /**
     * Each call makes a fresh presenter, which creates its own AppUpdateManager for that activity.
     */
    override fun createPresenter(activity: Activity): UpdatePresenter {
        return UpdatePresenterImpl(activity, exceptionLogger, analyticsLogger, updateConfig)
    }
}
