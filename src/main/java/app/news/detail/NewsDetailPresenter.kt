/*
 * Loads a news entry and the user's comments in parallel, zips them into view rows, and passes the
 * rows or the error to the attached view through action objects. The load is registered under
 * pauseTag, so pause cancels it and resume restarts it until DataViewAction sets dataLoaded. The
 * login-state subscription made in subscribe stays under destroyTag until destroy. The action
 * classes read and write this presenter's public fields.
 */
package app.news.detail

import app.content.mapper.ContentMapper
import app.core.mvp.BasePresenter
import app.datetime.AdServerType
import app.matchdetail.nav.ViewMarker
import app.network.api2.CommentApi
import app.network.api2.EntryApi
import app.news.mapping.NewsRowDependencies
import app.rx.RxSubscriptionBridge
import app.rx.withTimeout
import app.setup.ErrorHandler
import app.vbz.login.model.VbzLoginState
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsCommentContent
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class NewsDetailPresenter @Inject constructor(
    val exceptionLogger: ErrorHandler,
    private val newsDetailRepository: EntryApi,
    private val commentsRepository: CommentApi,
    private val dispatcher: io.reactivex.subjects.Subject<VbzLoginState>,
    private val scheduler: RxSubscriptionBridge,
    private val converter: NewsRowDependencies
) : BasePresenter<NewsDetailView>(), NewsDetailContract {

    /**
     * Only DataViewAction sets this. While it is false, resume starts a new load, and
     * ReloadIfPendingAction reloads only after it becomes true.
     */
    var dataLoaded = false
    override var sponsoredContent = false
    /**
     * Separate keys let pause cancel only the content load, while the login-state subscription
     * lasts until destroy.
     */
    private val pauseTag = "${toString()}\$1"
    private val destroyTag = "${toString()}\$2"

    var newsId: String = ""
    override var adsNetworkType: AdServerType = AdServerType.NONE
    var uid: String = ""

    override fun setAdParams(uid: String, newsId: String) {
        this.uid = uid
        this.newsId = newsId
    }

    override fun subscribe() {
        // Each login-state event from dispatcher is passed to ReloadIfPendingAction.
        scheduler.subscribe(destroyTag, dispatcher, ReloadIfPendingAction(this))
    }

    fun loadContent() {
        // Without an attached view, nothing is requested. Error notifications carry no value, so
        // sponsoredContent changes only when an entry is delivered. A failed entry becomes an
        // empty VbzNewsDetailContent and keeps the previous flag.
        if (hasView()) {
            // Up to three retries with the value 5 passed to withTimeout before the fallback
            // applies.
            val entryObservable =
                withTimeout(3, 5, newsDetailRepository.getEntry(uid, newsId).toObservable())
                    .map(converter::transformToNewsContent)
                    // Remember whether the loaded article is a sponsored one
                    .doOnEach { notification ->
                        notification.value?.let { sponsoredContent = it.isBettingArticle }
                    }
                    .onErrorReturn(EmptyDetailFallback)

            // Any failure of the comment load, including in mapping, is replaced by an empty list
            // so the article can still be shown.
            val cmsCommentsObservable =
                withTimeout(3, 5, commentsRepository.getUserComments(uid).toObservable())
                    .map(converter::transformToListComment)
                    .onErrorReturn(IgnoreErrorFunction)

            // zip pairs the first entry with the first comment list. Because both sources fall
            // back on error, their failures never reach onError.
            val combined = Observable.zip(entryObservable,
                cmsCommentsObservable,
                BiFunction<VbzNewsDetailContent, List<VbzNewsCommentContent>, List<ViewMarker>> { newsDetailContent, newsCommentContents ->
                    ContentMapper.invokeIfPresent(this) { it.showNewsArticle(newsDetailContent) }
                    ContentMapper.invokeIfPresent(this) { it.showNewsDetail(newsDetailContent) }
                    ContentMapper.invokeIfPresent(this) { it.showNewsContent(newsDetailContent) }
                    // Rows use adsNetworkType as it is when the pair arrives, after the three view
                    // calls above.
                    converter.transformToRows(newsDetailContent, newsCommentContents, adsNetworkType)
                })
            // For example, pausing before data arrives disposes this load and leaves dataLoaded
            // false, so resume loads again.
            scheduler.subscribe(pauseTag, combined, ::setData, onError = ::onError)
        }
    }

    private fun setData(data: List<ViewMarker>) {
        ContentMapper.invokeIfPresent(this, DataViewAction(data, this))
    }

    private fun onError(throwable: Throwable) {
        ContentMapper.invokeIfPresent(this, ErrorViewAction(this, throwable))
    }

    override fun destroy() {
        super.destroy()
        scheduler.dispose(destroyTag)
    }

    override fun pause() {
        scheduler.dispose(pauseTag)
    }

    override fun resume() {
        if (!dataLoaded) loadContent()
    }

    object IgnoreErrorFunction : (Throwable) -> List<VbzNewsCommentContent> {
        override fun invoke(t: Throwable) : List<VbzNewsCommentContent> {
            return emptyList()
        }
    }

    object EmptyDetailFallback : (Throwable) -> VbzNewsDetailContent {
        override fun invoke(error: Throwable): VbzNewsDetailContent {
            return VbzNewsDetailContent()
        }
    }
}
