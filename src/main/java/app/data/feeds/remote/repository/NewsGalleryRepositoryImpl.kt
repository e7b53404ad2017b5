/*
 * Turns a page of gallery news into GalleryContent items, one per entry.
 */
package app.data.feeds.remote.repository

import app.gallery.GalleryContent
import app.network.api2.PagedSource
import app.network.service.NewsService
import io.reactivex.Maybe

class NewsGalleryRepositoryImpl(
	private val newsApi: NewsService
) : PagedSource {

	/**
	 * numberOfPictures counts every sub-item, so 5 sub-items with one null image give 5 but only 4
	 * pictures.
	 */
	override fun getItems(page: Int, limit: Int): Maybe<List<GalleryContent>> =
		newsApi.getGalleryNews("gallery_list", page, limit).map {
			(it.items ?: emptyList()).map { gallery ->
				GalleryContent(
					uid = gallery.uid ?: "",
					title = gallery.title ?: "",
					picture = gallery.picture ?: "",
					numberOfPictures = gallery.gallery?.gallerySubItems?.size ?: 0,
					pictures = gallery.gallery?.gallerySubItems?.mapNotNull { it.image } ?: emptyList()
				)
			}
		}.firstElement()
}
