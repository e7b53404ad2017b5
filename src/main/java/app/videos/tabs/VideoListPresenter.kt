/*
 * Loads videos for a category with the device's locale settings and adds them as rows for a
 * VideosListView. Each result reaches the view as a ShowVideosAction, and each failure as a
 * ShowErrorAction. pause cancels the pending request, and resume reloads the last category.
 */
package app.videos.tabs

import app.analytics.fanout.PageListener
import app.api.reactive.ObservablePair
import app.content.mapper.ContentMapper
import app.content.request.VideoContentRequest
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.locale.LocaleProvider
import app.matchdetail.nav.ViewMarker
import app.rx.withTimeout
import com.evtedor.livescores.presentation.ui.shared.more.row.RecyclerviewLoadingRow
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class VideoListPresenter(val fetchVideosUseCase: VideoContentRequest,
                         private val schedulerProvider : ObservablePair,
                         val analyticsLogger : PageListener,
                         private val localeHelper: LocaleProvider)
    : BasePresenter<VideosListView>() {

    private var disposable: Disposable? = null
    private var videoCategory = ""
    /**
     * Rows shown so far; each successful load replaces it with the grown list.
     */
    var videoRows : ArrayList<ViewMarker> = ArrayList()

    fun loadVideos(videoCategory: String){

        this.videoCategory = videoCategory

        val singleObservable = fetchVideosUseCase
                .withLang(localeHelper.getLanguage())
                .withCountry(localeHelper.getCountry2())
                .withLocationCountry(localeHelper.getRealCountry())
                .withVideoCategory(this.videoCategory)
                .execute()
                .map { items ->
                    val results: ArrayList<ViewMarker> = videoRows.filterIsInstance<VideoRow>() as ArrayList<ViewMarker>
                    // Earlier VideoRow rows are kept and the old loading row is dropped before the
                    // new items are appended.
                    items.mapTo(results) { VideoRow(it, false) }

                    // Example: 3 rows plus a loading row and a batch of 2 give 5 rows plus a
                    // loading row; an empty batch gives 3 rows and no loading row.
                    if (items.isNotEmpty()) {
                        results.add(RecyclerviewLoadingRow())
                    }

                    videoRows = results
                    return@map videoRows
                }

        // Disposes any earlier request first, so only the latest request delivers rows.
        this.disposable?.dispose()
        this.disposable = withTimeout(3, 5, singleObservable
                .subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable()))
                .subscribe({
                    ContentMapper.invokeIfPresent(this,
                            ShowVideosAction(it)
                    )
                }, {
                    ContentMapper.invokeIfPresent(this,
                            ShowErrorAction(it)
                    )
                })
    }

    override fun pause() {
        // Disposes only a request that is still active.
        if (disposable == null || !disposable!!.isDisposed) disposable?.dispose()
    }

    override fun resume() {
        // Reloads only while a view is attached; before any load, the category is empty.
        if(hasView()) loadVideos(videoCategory)
    }

}
