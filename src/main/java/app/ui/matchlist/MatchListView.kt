/*
 * View contract for a match list screen. A presenter drives the loading indicator, the ViewMarker
 * items, the title and subtitle, and one-off messages.
 */
package app.ui.matchlist

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface MatchListView : MvpView {
  fun showLoading()
  fun hideLoading()
  fun showItems(items: List<ViewMarker>)
  fun showTitle(title: String)
  fun showSubtitle(subTitle: String)
  fun showMessage(message: String)
}
