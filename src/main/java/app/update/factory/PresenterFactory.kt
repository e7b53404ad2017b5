package app.update.factory

import android.app.Activity
import app.update.listener.UpdatePresenter

/**
 * Factory interface which creates the presenter to check for updates.
 */
interface PresenterFactory {
    /**
     * Each call builds a new presenter bound to the given activity, so one presenter should not
     * outlive that activity.
     */
    fun createPresenter(activity: Activity): UpdatePresenter
}
