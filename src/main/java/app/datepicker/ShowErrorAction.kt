/*
 * Applies a failure to the view: shows the error, hides loading, then shows the error card.
 */
package app.datepicker

class ShowErrorAction(private val error: Throwable) : (FavoriteListener) -> Unit {

    override fun invoke(view: FavoriteListener) {
        view.showError(error)
        view.hideLoading()
        view.showErrorCard()
    }
}
