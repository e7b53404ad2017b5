/*
 * Error callback that casts the failure to Throwable and forwards it to the presenter's error
 * logger.
 */
package app.basketball.match.summary.rows

class PredictorErrorHandler(private val presenter: BasketPredictorPresenter) : Function1<Any?,Unit> {

    override fun invoke(throwable: Any?) {
        presenter.exceptionLogger.onError(throwable as Throwable)
    }
}
