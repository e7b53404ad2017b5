package navigation.web

import app.editorial.marker.EditorialMarker
import app.functional.Supplier
import app.logging.PageAdListener
import app.model.Scheme
import app.navigation.UrlOpener

/**
 * Holds a url opener, a scheme supplier and a page logger; it opens editorial scroller links.
 */
class WebRouter(
        private val webNavigator: UrlOpener,
        private val schemeProvider: Supplier<Scheme>,
        private val debugLogger: PageAdListener
) : EditorialMarker {

    override fun openScroller(url: String) {
        webNavigator.openUrl(url)
    }
}
