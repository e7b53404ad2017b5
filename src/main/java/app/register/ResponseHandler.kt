/*
 * Maps a registration response to a view action. A success passes its feedback to ShowLinkAction,
 * and a failure passes its error to ShowMessageAction; either action goes to invokeIfPresent with
 * the presenter.
 */
package app.register

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse
import app.content.mapper.ContentMapper.invokeIfPresent

class ResponseHandler(private val presenter: RegistrationPresenter) : Function1<GeneralResponse, Unit> {
    override fun invoke(result: GeneralResponse) {
        // Used as a statement, this when lets any other GeneralResponse subtype match no branch
        // and do nothing.
        when (result) {
            is GeneralResponse.FeedbackSuccess -> invokeIfPresent(presenter,
                ShowLinkAction(result.feedback)
            )
            is GeneralResponse.FeedbackFailure -> invokeIfPresent(presenter,
                ShowMessageAction(result.error)
            )
        }
    }

}
