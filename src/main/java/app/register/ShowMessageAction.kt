/*
 * View action for a failed response that hides loading, then shows the message as a form error.
 */
package app.register

class ShowMessageAction(private val message: String) : Function1<RegisterView, Unit> {
    override fun invoke(view: RegisterView) {
        view.hideLoading()
        view.showFormError(message)
    }
}
