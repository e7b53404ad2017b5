/*
 * Logs the load failure through the presenter's error handler, then calls the view's back-press
 * and error display.
 */
package app.news.detail

class ErrorViewAction(private val presenter: NewsDetailPresenter,
                      private val error: Throwable
) : (NewsDetailView) -> Unit {
    override fun invoke(newsView: NewsDetailView) {
        presenter.exceptionLogger.onError(error)
        newsView.onBackPressed()
        newsView.showError()
    }
}
