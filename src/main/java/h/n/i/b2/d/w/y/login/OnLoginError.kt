/*
 * Shows the view's error on any failure; without a view it just returns Unit.
 */
package h.n.i.b2.d.w.y.login

class OnLoginError(private val presenter: LoginPresenter) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = presenter.getView()?.showError() ?: Unit
}
