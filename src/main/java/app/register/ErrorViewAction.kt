/*
 * Updates the registration view after a failure by hiding loading, then showing the error.
 */
package app.register

class ErrorViewAction(private val error: Throwable) : Function1<RegisterView, Unit> {
    override fun invoke(view: RegisterView) {
        view.hideLoading()
        // A null message counts as empty, so both null and "" lead to the generic toast instead of
        // a form error.
        val errorMessage = error.message ?: ""
        if (errorMessage.isNotEmpty())
            view.showFormError(errorMessage)
        else
            view.showToastError()
    }
}
