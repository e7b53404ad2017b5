/*
 * The error callback for a news load: wraps the throwable with the stored id and link type in a
 * ShowErrorAction and passes it to ContentMapper.invokeIfPresent for the presenter.
 */
package app.feed.reload

import app.content.mapper.ContentMapper
import news.model.LinkType

class NewsLoadErrorAction(private val presenter: EntityNewsPresenterImpl,
                          private val ocid: String,
                          private val contentType: LinkType) : (Throwable) -> (Unit) {

    override fun invoke(error: Throwable) {
        ContentMapper.invokeIfPresent(presenter, ShowErrorAction(presenter, error, ocid, contentType))

    }
}
