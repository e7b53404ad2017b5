package app.core.editorial.detail.gallery.presenter

/**
 * Presenter of the photo gallery screen, driven by the screen's lifecycle.
 */
interface GalleryPresenter {
    fun onStart()

    fun onStop()

    /**
     * Last lifecycle call of the screen; the implementation empties the pager's photos here.
     */
    fun onDestroy()
}
