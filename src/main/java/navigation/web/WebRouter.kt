package navigation.web

import app.editorial.marker.EditorialMarker
import app.functional.Supplier
import app.logging.PageAdListener
import app.model.Scheme
import app.navigation.UrlOpener

/**
 * Holds a url opener, a scheme supplier and a page logger; it declares no members of its own.
 */
class WebRouter(
        private val webNavigator: UrlOpener,
        private val schemeProvider: Supplier<Scheme>,
        private val debugLogger: PageAdListener
) : EditorialMarker
