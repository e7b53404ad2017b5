package app.matchdetail.screen

import app.core.mvp.BaseView2

/**
 * View contract exposing only the title step, for callers that must not reach the summary.
 */
interface ScreenView: BaseView2 {

    fun showTitle()
}
