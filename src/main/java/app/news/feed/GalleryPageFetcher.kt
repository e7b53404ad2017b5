package app.news.feed

import app.explore.repo.Request
import app.gallery.GalleryContent
import app.network.api2.PagedSource
import io.reactivex.Observable

class GalleryPageFetcher(private val galleryRepository: PagedSource) : Request<List<GalleryContent>> {

    /**
     * Start offset sent with a fixed page size of 15. Set it before calling execute.
     */
    var page = 0

    override fun execute(): Observable<List<GalleryContent>> {
        return galleryRepository.getItems(page, 15).toObservable()
    }
}
