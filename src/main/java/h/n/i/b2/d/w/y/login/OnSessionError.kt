/*
 * Logs every error, even with no view; a null or empty message shows the general error, otherwise
 * the message text is shown.
 */
package h.n.i.b2.d.w.y.login

class OnSessionError(private val receiver: SessionPresenter) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val message = e.message ?: ""
        receiver.exceptionLogger.onError(e)
        if (receiver.hasView()) {
            if (message.isEmpty()) {
                receiver.getView()?.showGeneralError()
            } else {
                receiver.getView()?.showError2(message)
            }
        }
    }
}
