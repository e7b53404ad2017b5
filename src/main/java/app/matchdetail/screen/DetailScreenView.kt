package app.matchdetail.screen

import app.core.mvp.BaseView2

/**
 * Full detail view contract: title, summary, and an error shown with a text label.
 */
interface DetailScreenView: BaseView2 {

    fun showTitle()
    fun showError(label: String)
    fun showSummary()
}
