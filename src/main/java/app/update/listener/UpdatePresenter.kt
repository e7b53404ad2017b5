package app.update.listener

/**
 * Interface implemented by UpdatePresenter implementations
 */
interface UpdatePresenter {
    /**
     * Function that needs to be called when the host activity is destroyed
     */
    fun onDestroy()

    /**
     * Function that needs to be called when the host activity is resumed
     */
    fun onResume()

    /**
     * Function that triggers update check
     */
    fun checkForUpdate()
}
