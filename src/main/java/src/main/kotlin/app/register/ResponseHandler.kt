package app.register

import app.account.FeedbackResult
import app.content.mapper.ContentMapper.invokeIfPresent

/**
 * Maps a feedback result onto a view action; each action runs only if the presenter has a view
 * attached.
 */
class ResponseHandler(private val presenter: RegistrationPresenter) : Function1<FeedbackResult, Unit> {
    override fun invoke(result: FeedbackResult) {
        // Success carries the link to show, failure carries the text shown as a form error.
        when (result) {
            is FeedbackResult.Success -> invokeIfPresent(presenter,
                ShowLinkAction(result.feedback)
            )
            is FeedbackResult.Failure -> invokeIfPresent(presenter,
                ShowMessageAction(result.reason)
            )
        }
    }

}
