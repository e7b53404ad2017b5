/*
 * Sends a feedback response to the presenter's view. Success shows response.feedback as a message,
 * failure shows the generic error, and with no view attached neither case does anything.
 */
package h.n.i.b2.d.w.y.login

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse.FeedbackFailure
import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse.FeedbackSuccess

class OnLoginResponse(private val receiver: LoginPresenter) : Function1<GeneralResponse, Unit> {
    override fun invoke(response: GeneralResponse) {
        when (response) {
            is FeedbackSuccess -> receiver.getView()?.showMessage(response.feedback)
            is FeedbackFailure -> receiver.getView()?.showError()
        }
    }
}
