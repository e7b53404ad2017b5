/*
 * View contract that DetailScreenPresenter drives: title, error label and summary.
 */
package app.matchdetail.screen

import app.core.mvp.MvpView

interface DetailScreenView: MvpView {

    fun showTitle()
    fun showError(label: String)
    fun showSummary()
}
