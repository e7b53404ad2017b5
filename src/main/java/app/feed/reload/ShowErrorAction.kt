/*
 * Applies a failed load to the view: reports the error through the presenter's ErrorHandler, hides
 * progress and loads adverts for the stored id and link type. The presenter's items and loaded
 * flag are left unchanged.
 */
package app.feed.reload

import news.model.LinkType

class ShowErrorAction(private val presenter: EntityNewsPresenterImpl,
                      private val error: Throwable,
                      private val ocid: String,
                      private val contentType: LinkType) : (EntityNewsView) -> (Unit) {

    override fun invoke(view: EntityNewsView) {
        presenter.exceptionLogger.onError(error)
        view.hideProgress()
        view.loadAdverts(ocid, contentType)
    }
}
