/*
 * Only a DeleteSuccess clears the session repository and shows loading; any other response hides
 * loading.
 */
package app.settings.ui

import app.ui.matchlist.MatchListView
import com.nornera.framework.voetbalzone.feeds.data.model.session.DeleteResponse

class DeleteSuccessHandler(private val presenter: SettingsPresenter) : (DeleteResponse) -> Unit {

    override fun invoke(result: DeleteResponse) {
        if (result is DeleteResponse.DeleteSuccess) {
            // The session is removed before the view is touched, so it is cleared even when the
            // view is null.
            presenter.sessionRepository.remove()
            (presenter.view as MatchListView?)?.showLoading()
        } else {
            (presenter.view as MatchListView?)?.hideLoading()
        }
    }
}
