/*
 * View action for a successful registration that hides loading, then shows success with the link.
 */
package app.register

class ShowLinkAction(private val link: String) : Function1<RegisterView, Unit> {
    override fun invoke(view: RegisterView) {
        view.hideLoading()
        view.showRegisterSuccess(link)
    }
}
