/*
 * View contract with one request, showing the title, which ScreenListener.onTitle calls.
 */
package app.matchdetail.screen

import app.core.mvp.MvpView

interface ScreenView: MvpView {

    fun showTitle()
}
