/*
 * A view action that shows the error and then hides the loading state.
 */
package app.videos.tabs

class ShowErrorAction(private val error : Throwable) : (VideosListView) -> Unit {

    override fun invoke(view: VideosListView) {
        view.showError(error)
        view.hideLoading()
    }
}
