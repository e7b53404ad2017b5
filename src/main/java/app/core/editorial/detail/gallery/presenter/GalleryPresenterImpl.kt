package app.core.editorial.detail.gallery.presenter

import com.evtedor.editorial.detail.view.gallery.GalleryActivity
import com.evtedor.editorial.detail.view.gallery.GalleryImageAdapter
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent

/**
 * Shows the gallery the viewer was opened on: its title, and its photos as the pager's pages
 * while the screen is started.
 */
class GalleryPresenterImpl(
    private val view: GalleryActivity,
    private val adapter: GalleryImageAdapter,
    private val gallery: VbzGalleryContent
) : GalleryPresenter {

    override fun onStart() {
        // Both the screen's own title field and the activity title get the gallery's title.
        view.galleryTitle = gallery.title
        view.title = gallery.title
        // Compared first, so a restart with an equal list does not reassign the adapter's photos.
        if (adapter.photos != gallery.pictures) {
            adapter.photos = gallery.pictures
        }
    }

    override fun onStop() {
        // The photos stay in the pager, so the page shown is kept when the screen comes back.
    }

    override fun onDestroy() {
        // Leaves the adapter holding no photos of this gallery once the screen is gone.
        adapter.photos = emptyList()
    }
}
