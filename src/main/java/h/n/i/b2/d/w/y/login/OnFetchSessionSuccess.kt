/*
 * When a session is fetched and a view is still attached, stores the session, emits LOGGED_IN on
 * the dispatcher, then tells the view; with no view, nothing is saved.
 */
package h.n.i.b2.d.w.y.login

import app.vbz.login.model.VbzLoginState
import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent

class OnFetchSessionSuccess(private val receiver: SessionPresenter) : Function1<VbzSessionContent, Unit> {
    override fun invoke(content: VbzSessionContent) {
        if (receiver.hasView()) {
            receiver.sessionRepository.saveSession(content)
            receiver.dispatcher.onNext(VbzLoginState.LOGGED_IN)
            receiver.getView()?.onLoginSuccess()
        }
    }
}
