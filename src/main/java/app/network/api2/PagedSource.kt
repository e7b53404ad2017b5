/*
 * Fetches GalleryContent items for an offset and count window, as a Maybe.
 */
package app.network.api2

import app.gallery.GalleryContent
import io.reactivex.Maybe

interface PagedSource {
    fun getItems(offset: Int, count: Int): Maybe<List<GalleryContent>>
}
