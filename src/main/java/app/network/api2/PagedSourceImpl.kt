/*
 * Every request succeeds with an empty list, whatever offset and limit are passed.
 */
package app.network.api2

import app.gallery.GalleryContent
import io.reactivex.Maybe

class PagedSourceImpl : PagedSource {
    override fun getItems(offset: Int, limit: Int): Maybe<List<GalleryContent>> {
        return Maybe.just(listOf())
    }
}
