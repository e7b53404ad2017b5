/*
 * Full-screen photo gallery that pages through images with a ViewPager2 and keeps track of the
 * selected page in currentIndex. A presenter is told of every start, stop and destroy. The index
 * and overlay state survive recreation through the saved-instance bundle. On back press the last
 * viewed index is returned to the caller as an activity result.
 */
package com.evtedor.editorial.detail.view.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.editorial.detail.gallery.presenter.GalleryPresenter
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent
import dagger.android.AndroidInjection

class GalleryActivity : AppCompatActivity() {

    /**
     * Kept only as a value that is saved and restored; no view in this class reads it.
     */
    enum class OverlayState { VISIBLE, HIDDEN }

    var galleryTitle = ""
    var overlayState = OverlayState.VISIBLE
    var currentIndex = 0

    /**
     * All three are lateinit and must be assigned before onCreate reads them, or it throws.
     */
    lateinit var presenter: GalleryPresenter
    lateinit var layoutInflaterFactory: LayoutInflater.Factory2
    lateinit var galleryImageAdapter: RecyclerView.Adapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // library setup call made before the inflater factory is installed
        AndroidInjection.inject(this)
        // This has to come before super.onCreate: AppCompat installs its own inflater factory
        // there when none is set, and a LayoutInflater accepts a factory only once.
        layoutInflater.factory2 = layoutInflaterFactory
        super.onCreate(savedInstanceState)
        // The pager shows the gallery's images and reports the selected page back to the screen.
        val pager = ViewPager2(this)
        setContentView(pager)
        pager.adapter = galleryImageAdapter
        pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_INDEX_KEY, currentIndex)
        outState.putSerializable(OVERLAY_STATE_KEY, overlayState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If the key is missing, the current value is kept; a missing index reads as 0.
        val overlayState = savedInstanceState.getSerializable(OVERLAY_STATE_KEY) as OverlayState? ?: this.overlayState
        val currentIndex = savedInstanceState.getInt(CURRENT_INDEX_KEY)
        this.overlayState = overlayState
        this.currentIndex = currentIndex
    }

    override fun onBackPressed() {
        // The index goes back to the caller under GALLERY_ACTIVITY_INDEX_RESULT, so a caller that
        // opened, say, page 0 and swiped to page 3 receives 3.
        val intent = Intent().apply { putExtra(GALLERY_ACTIVITY_INDEX_RESULT, currentIndex) }
        setResult(GALLERY_ACTIVITY_RESULT_CODE, intent)
        finish()
        super.onBackPressed()
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Records the page as the new index and asks the adapter to rebind it, so a selected item
        // can show differently from its neighbours.
        override fun onPageSelected(position: Int) {
            currentIndex = position
            galleryImageAdapter.notifyItemChanged(position)
        }

    }

    companion object {
        private const val CURRENT_INDEX_KEY = "gallery.activity.currentindex.key"
        private const val OVERLAY_STATE_KEY = "gallery.activity.overlaystate.key"
        private const val GALLERY_ACTIVITY_RESULT_CODE = 9999
        const val GALLERY_ACTIVITY_INDEX_RESULT = "gallery.activity.index.result"
        const val GALLERY_CONTENT_EXTRA = "gallery.activity.content"

        /**
         * Opens the viewer on the photos of the given gallery.
         */
        @JvmStatic
        fun createIntent(context: Context, gallery: VbzGalleryContent): Intent =
            Intent(context, GalleryActivity::class.java).putExtra(GALLERY_CONTENT_EXTRA, gallery)
    }
}
