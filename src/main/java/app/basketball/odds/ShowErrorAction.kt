/*
 * View action for a failed load: reports the error, stops loading, shows the error state.
 */
package app.basketball.odds

internal class ShowErrorAction(val error: Throwable) : (BasketMatchView) -> Unit {
    override fun invoke(view: BasketMatchView) {
        view.showError(error)
        view.hideLoading()
        view.showErrorState()
    }
}
