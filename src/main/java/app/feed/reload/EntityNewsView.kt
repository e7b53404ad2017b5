/*
 * The screen contract driven by the news presenter's actions: rows to show, content and progress
 * toggles, and adverts keyed by an id and link type.
 */
package app.feed.reload

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker
import news.model.LinkType

interface EntityNewsView : MvpView {

    fun showItems(items: List<ViewMarker>)

    fun showContent()

    fun hideContent()

    fun loadAdverts(ocid: String, contentType: LinkType)

    fun hideProgress()
}
