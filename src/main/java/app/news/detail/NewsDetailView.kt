/*
 * Declares what a presenter can make the detail screen do: show content, set a list of row
 * markers, show or hide loading, show an error and go back.
 */
package app.news.detail

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent

interface NewsDetailView : MvpView {
    fun showNewsDetail(it: VbzNewsDetailContent)
    fun showNewsArticle(it: VbzNewsDetailContent)
    fun setItems(it: List<ViewMarker>)
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun onBackPressed()
    fun showNewsContent(detail: VbzNewsDetailContent)
}
