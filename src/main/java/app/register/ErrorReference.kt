/*
 * Error callback for registration. It logs the throwable through the presenter's error handler,
 * then hands an ErrorViewAction to invokeIfPresent with the presenter.
 */
package app.register

import app.content.mapper.ContentMapper.invokeIfPresent

class ErrorReference(private val presenter: RegistrationPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        presenter.exceptionLogger.onError(error)
        invokeIfPresent(presenter,
            ErrorViewAction(error)
        )
    }
}
