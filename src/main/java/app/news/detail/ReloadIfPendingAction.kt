/*
 * Reloads the presenter's content on each login-state event, but only when data has already been
 * loaded.
 */
package app.news.detail

import app.vbz.login.model.VbzLoginState

class ReloadIfPendingAction(private val presenter: NewsDetailPresenter) : (VbzLoginState?) -> Unit {
    override fun invoke(t: VbzLoginState?) {
        if (presenter.dataLoaded) presenter.loadContent()
    }
}
