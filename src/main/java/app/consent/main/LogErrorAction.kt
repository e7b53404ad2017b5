/*
 * Forwards any throwable to the presenter's exception logger.
 */
package app.consent.main

internal class LogErrorAction(
    val presenter: MainPresenterImpl
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.exceptionLogger.onError(throwable)
    }
}
