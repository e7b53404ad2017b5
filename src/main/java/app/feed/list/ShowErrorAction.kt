/*
 * Logs a presenter error, then resets the view's loading state and shows its error.
 */
package app.feed.list

class ShowErrorAction( private val presenter: NewsListPresenter, private val error: Throwable) :
    Function1<NewsPagerView, Unit> {
    override fun invoke(view: NewsPagerView) {
        presenter.exceptionLogger.onError(error)
        view.showLoading()
        view.showError()
    }
}
