/*
 * Ignores the throwable and hides loading on the presenter's view unless that view is null.
 */
package app.settings.ui

import app.ui.matchlist.MatchListView

class DeleteErrorHandler(private val presenter: SettingsPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        (presenter.view as MatchListView?)?.hideLoading()
    }
}
