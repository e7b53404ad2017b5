/*
 * Loads the news rows for the selected tab, adds DFP ad rows and hands the finished list to the
 * view. resume, loadData and onRetry branch on tab to one loader per tab. Each loader wraps its
 * request in withTimeout(3, 5, ...) and maps the result into a ViewMarker list, writing it to
 * items inside that map. It then subscribes through scheduler under this presenter, so setData
 * receives the rows and onError receives failures. The presenter shares tab, adsNetwork, items and
 * the fetchers' page counters across calls, so setPageType and setAdsNetwork must run before the
 * first load, and pause drops any pending result.
 */
package app.feed.list

import com.beltera.livescores.presentation.ui.news.latest.row.VbzGalleryNewsRow
import com.beltera.livescores.presentation.ui.news.latest.row.VbzLatestNewsRow
import com.beltera.livescores.presentation.ui.news.latest.row.VbzTopNewsRow
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.more.row.RecyclerviewLoadingRow
import app.datetime.AdServerType
import app.config3.ConfigHolder
import app.core.mvp.BasePresenter
import app.matchdetail.nav.ViewMarker
import app.network.api2.ServiceApi
import app.setup.ErrorHandler
import app.news.feed.GalleryPageFetcher
import app.news.feed.NewsPageFetcher
import app.news.mapping.NewsRowMapper
import app.rx.RxSubscriptionBridge
import app.rx.withTimeout
import app.content.mapper.ContentMapper
import io.reactivex.Observable
import news.model.NewsPageContent
import vbz.seen.SeenContentPreferences

/**
 * Every loader casts converter.readArticleHelper to SeenContentPreferences, so that cast throws
 * ClassCastException if the mapper holds a different helper type.
 */
class NewsListPresenter(
    val configHelper: ConfigHolder,
    val exceptionLogger: ErrorHandler,
    val fetchVbzLatestNews: NewsPageFetcher,
    val fetchVbzGalleriesNews: GalleryPageFetcher,
    val newsRepository: ServiceApi,
    val scheduler: RxSubscriptionBridge,
    val converter: NewsRowMapper,
) : BasePresenter<NewsPagerView>(),
    NewsPagerPresenter {

    /**
     * This class only reads the flag: when it is true, resume loads nothing.
     */
    var paused = false
    /**
     * While this stays NONE, no loader adds ad rows, because each ad branch checks for DFP.
     */
    private var adsNetwork: AdServerType = AdServerType.NONE
    var tab = Tab.LATEST
    /**
     * Holds the rows last built for the current tab. The gallery loader and later MAIN and LATEST
     * pages read it to extend the list, and every loader replaces it before the view gets it.
     */
    var items = listOf<ViewMarker>()

    /**
     * Disposing the subscriptions registered under this presenter drops any pending result, so
     * neither setData nor onError runs for it afterwards.
     */
    override fun pause() = Unit.also { scheduler.dispose(this) }

    /**
     * Reloads the current tab with the non-alternative ad unit ids; for PREMIUM the flag is
     * irrelevant because that loader has no alternative id.
     */
    override fun resume() {
        if (!paused) {
            when (tab) {
                Tab.LATEST, Tab.MAIN -> loadLatest(false)
                Tab.GALLERY -> loadGalleries(false)
                Tab.PREMIUM -> loadPremium()
                Tab.TRANSFERS -> loadTransfers(false)
                Tab.SPONSORED -> loadSponsored(false)
            }
        }
    }

    /**
     * The error goes to ContentMapper.invokeIfPresent wrapped in ShowErrorAction, the same path
     * loadSponsored uses for its own error.
     */
    private fun onError(e: Throwable) = ContentMapper.invokeIfPresent(this, ShowErrorAction(this, e))

    private fun setData(list: List<ViewMarker>) = ContentMapper.invokeIfPresent(this, PagesBinder(list, this))

    override fun setAdsNetwork(adsNetwork: AdServerType) {
        this.adsNetwork = adsNetwork
    }

    override fun setPageType(tab: Tab) {
        this.tab = tab
    }

    /**
     * Drops the rows shown and starts again from the first page.
     */
    fun resetState() {
        // Resets only the page counter that resetCache picks for the current tab, so setPageType
        // must come first when switching tabs.
        resetCache()
        items = emptyList()
    }

    /**
     * Loads the next page of the current tab; the fetcher offset has been moved on by the caller.
     */
    fun loadNews(loadMore: Boolean) = loadData(false)

    /**
     * Clearing items also makes the next MAIN load fetch the top row again, because that branch
     * checks for an empty list.
     */
    override fun onRetry() {
        resetState()
        loadData(false)
    }

    private fun loadGalleries(isAlternativeNavigation: Boolean) {
        val unitId = if (isAlternativeNavigation) configHelper.config.DfpEditorialGalleriesAltUnitId else configHelper.config.DfpEditorialGalleriesUnitId
        // items is overwritten inside this map, before setData runs for the same emission.
        val single = withTimeout(3, 5, fetchVbzGalleriesNews.execute()).map { gallerySegments ->
            val listOfViewMarkers = mutableListOf<ViewMarker>()
            // Carries forward only the gallery and ad rows from earlier pages, so the old loading
            // row is dropped. For example, [G1, Ad, G2, Loading] becomes [G1, Ad, G2], and the new
            // page is appended after it.
            items.forEach { marker ->
                when (marker) {
                    is VbzGalleryNewsRow -> listOfViewMarkers.add(marker)
                    is AdsMpuRow         -> listOfViewMarkers.add(marker)
                }
            }
            gallerySegments
                .map { segment ->
                    VbzGalleryContent(
                        uid = segment.uid,
                        title = segment.title,
                        picture = segment.picture,
                        numberPicture = segment.numberOfPictures.toString(),
                        pictures = segment.pictures
                    )
                }.forEachIndexed { index, newsRowData ->
                    val isSeen = (converter.readArticleHelper as SeenContentPreferences).isContentSeen(newsRowData.uid)
                    // Each gallery row is flagged as seen or unseen by looking up its uid in
                    // SeenContentPreferences.
                    listOfViewMarkers.add(VbzGalleryNewsRow(newsRowData, isSeen))
                    // index restarts on every page, so with DFP each page gets one ad right after
                    // its first gallery. A page of G3, G4 adds [G3, Ad, G4].
                    if (index == 0 && adsNetwork == AdServerType.DFP) {
                        listOfViewMarkers.add(AdsMpuRow(AdServerType.DFP, unitId?.let { unitId } ?: "", "95897673-f5ff-4c51-921c-471ed6cfaf91"))
                    }
                }
            // An empty page adds no loading row, so the list ends without a loader once no more
            // galleries arrive.
            if (gallerySegments.isNotEmpty()) {
                listOfViewMarkers.add(RecyclerviewLoadingRow())
            }
            items = listOfViewMarkers
            items
        }
        scheduler.subscribe(this, single, { setData(it) }, onError = { onError(it) })
    }

    private fun loadLatest(isAlternativeNavigation: Boolean) {
        val latestNewsUnitId = if (isAlternativeNavigation) configHelper.config.DfpEditorialLatestNewsAltUnitId else configHelper.config.DfpEditorialLatestNewsUnitId
        val latestNewsMidUnitId = configHelper.config.DfpEditorialLatestNewsMidUnitId

        // MAIN fetches a top row only while items is empty; later MAIN pages and all LATEST pages
        // go through buildLatestRows with the existing rows. Other tabs get an empty observable,
        // so no rows are emitted for them.
        val request: Observable<List<ViewMarker>> = when (tab) {
            Tab.MAIN -> {
                if (items.isEmpty()) {
                    // Each source falls back to an empty list on any error, timeout included, so
                    // one failed request still lets the other's rows show.
                    Observable.zip(
                        withTimeout(3, 5, newsRepository.getServicesPage(1).toObservable()).map { converter.toContents(it) }.onErrorReturn { emptyList() },
                        withTimeout(3, 5, fetchVbzLatestNews.execute()).map { newsItems -> converter.toContents(newsItems) }.onErrorReturn { emptyList() },
                    ) { topContents, latestContents ->
                        val unitIdForList = latestNewsUnitId?.let { latestNewsUnitId } ?: ""
                        val midUnitIdForList = latestNewsMidUnitId?.let { latestNewsMidUnitId } ?: ""
                        val listOfViewMarkers = mutableListOf<ViewMarker>()
                        // Row position in the list, counting the top news row if present
                        var offset = topContents.isNotEmpty()
                            .takeIf { it }
                            ?.let {
                                // Only the first top item becomes a row, and it makes offset start
                                // at 1.
                                val item = topContents[0]
                                val isArticleRead = (converter.readArticleHelper as SeenContentPreferences).isContentSeen(item.uid)
                                listOfViewMarkers.add(VbzTopNewsRow(item, isArticleRead))
                                1
                            } ?: 0
                        if (latestContents.isNotEmpty()) latestContents.forEach { item ->
                            if (offset == 1 && adsNetwork == AdServerType.DFP) {
                                listOfViewMarkers.add(AdsMpuRow(AdServerType.DFP, unitIdForList, "21581778-f895-4faa-ad4c-1857c50616d1"))
                            }
                            if (offset == 4 && adsNetwork == AdServerType.DFP) {
                                listOfViewMarkers.add(AdsMpuRow(AdServerType.DFP, midUnitIdForList, ""))
                            }
                            val isArticleRead = (converter.readArticleHelper as SeenContentPreferences).isContentSeen(item.uid)
                            listOfViewMarkers.add(VbzLatestNewsRow(item, isArticleRead))
                            offset++
                        }
                        // The loading row is added whenever either source produced rows.
                        if (listOfViewMarkers.size > 0) {
                            listOfViewMarkers.add(RecyclerviewLoadingRow())
                        }
                        items = listOfViewMarkers
                        items
                    }
                } else {
                    withTimeout(3, 5, fetchVbzLatestNews.execute()).map { newsItems ->
                        val newsPage = NewsPageContent(converter.toContents(newsItems), newsItems.isNotEmpty())
                        val unitIdForList = latestNewsUnitId?.let { latestNewsUnitId } ?: ""
                        val midUnitIdForList = latestNewsMidUnitId?.let { latestNewsMidUnitId } ?: ""
                        // buildLatestRows receives the previous items, so how a new page joins the
                        // old rows is decided there.
                        items = converter.buildLatestRows(newsPage, items, adsNetwork, unitIdForList, midUnitIdForList)
                        items
                    }
                }
            }
            Tab.LATEST -> {
                withTimeout(3, 5, fetchVbzLatestNews.execute()).map { newsItems ->
                    val newsPage = NewsPageContent(converter.toContents(newsItems), newsItems.isNotEmpty())
                    val unitIdForList = latestNewsUnitId?.let { latestNewsUnitId } ?: ""
                    val midUnitIdForList = latestNewsMidUnitId?.let { latestNewsMidUnitId } ?: ""
                    items = converter.buildLatestRows(newsPage, items, adsNetwork, unitIdForList, midUnitIdForList)
                    items
                }
            }
            else -> Observable.empty()
        }
        scheduler.subscribe(this, request, { setData(it) }, onError = { onError(it) })
    }

    /**
     * The flag picks the alternative ad unit ids for every tab except PREMIUM.
     */
    override fun loadData(isAlternativeNavigation: Boolean) {
        when (tab) {
            Tab.LATEST, Tab.MAIN -> loadLatest(isAlternativeNavigation)
            Tab.GALLERY -> loadGalleries(isAlternativeNavigation)
            Tab.PREMIUM -> loadPremium()
            Tab.TRANSFERS -> loadTransfers(isAlternativeNavigation)
            Tab.SPONSORED -> loadSponsored(isAlternativeNavigation)
        }
    }

    private fun loadPremium() {
        val premiumServicesUnitId = configHelper.config.DfpEditorialPremiumUnitId
        val premiumMidUnitId = configHelper.config.DfpEditorialPremiumMidUnitId
        // The result replaces items entirely, with no paging against earlier rows.
        val single = withTimeout(3, 5, newsRepository.getAllServices().toObservable()).map { services ->
            items = converter.buildRowsWithAds(services, adsNetwork, premiumServicesUnitId?.let { premiumServicesUnitId } ?: "", premiumMidUnitId?.let { premiumMidUnitId } ?: "")
            items
        }
        scheduler.subscribe(this, single, { setData(it) }, onError = { onError(it) })
    }

    private fun loadSponsored(isAlternativeNavigation: Boolean) {
        // If no service name is configured, an error is shown and no request is made.
        val serviceName = configHelper.config.sponsoredNews?.newsLane?.service
        val unitId = if (isAlternativeNavigation) configHelper.config.dfpEditorialSponsoredAltUnitId else configHelper.config.dfpEditorialSponsoredUnitId
        // The mid ad id comes from the alternative sponsored key whether or not alternative
        // navigation is used.
        val midUnitId = configHelper.config.dfpEditorialSponsoredAltUnitId
        if (serviceName.isNullOrEmpty()) {
            val exception = Throwable("A service name should be provided in order to get sponsored news.")
            ContentMapper.invokeIfPresent(this, ShowErrorAction(this, exception))
            return
        }
        // As in PREMIUM, the rows built from the named services replace items.
        val single = withTimeout(3, 5, newsRepository.getServicesByName(serviceName).toObservable()).map { services ->
            items = converter.buildRowsWithAds(services, adsNetwork, unitId?.let { unitId } ?: "", midUnitId?.let { midUnitId } ?: "")
            items
        }
        scheduler.subscribe(this, single, { setData(it) }, onError = { onError(it) })
    }

    private fun loadTransfers(isAlternativeNavigation: Boolean) {
        val transfersServicesUnitId = if (isAlternativeNavigation) configHelper.config.DfpEditorialTransfersAltUnitId else configHelper.config.DfpEditorialTransfersUnitId
        val transfersMidUnitId = configHelper.config.DfpEditorialTransfersMidUnitId
        val single = withTimeout(3, 5, newsRepository.getRecentServices().toObservable()).map { services ->
            val unitIdForList = transfersServicesUnitId?.let { transfersServicesUnitId } ?: ""
            val midUnitIdForList = transfersMidUnitId?.let { transfersMidUnitId } ?: ""
            // Unlike the other list loaders, transfers reads no earlier rows and adds no loading
            // row.
            val listOfViewMarkers = mutableListOf<ViewMarker>()
            // Each service becomes content and then a latest-style row marked read or unread by
            // its uid.
            services.map { converter.toContent(it) }
                .map { item ->
                    val isArticleRead =
                        (converter.readArticleHelper as SeenContentPreferences).isContentSeen(item.uid)
                    VbzLatestNewsRow(item, isArticleRead)
                }
                .forEach { viewMarker ->
                    listOfViewMarkers.add(viewMarker)
                }
            // Ads are inserted after the rows are built. The first goes in at index 1, after the
            // first row; the mid ad goes in at index 5 only if the list then holds at least five
            // rows. Three services give [S1, Ad, S2, S3] with no mid ad; six give [S1, Ad, S2, S3,
            // S4, Mid, S5, S6].
            if (adsNetwork == AdServerType.DFP && listOfViewMarkers.isNotEmpty()) {
                listOfViewMarkers.add(
                    1,
                    AdsMpuRow(
                        AdServerType.DFP,
                        unitIdForList,
                        "2af179c1-1334-4ddc-af84-dbc50309575a"
                    )
                )
                if (listOfViewMarkers.size >= 5) {
                    listOfViewMarkers.add(
                        5,
                        AdsMpuRow(
                            AdServerType.DFP,
                            midUnitIdForList,
                            ""
                        )
                    )
                }
            }
            items = listOfViewMarkers
            items
        }
        scheduler.subscribe(this, single, { setData(it) }, onError = { onError(it) })
    }

    /**
     * MAIN, LATEST and TRANSFERS all reset the latest-news fetcher's page. GALLERY resets the
     * gallery fetcher's page, and PREMIUM and SPONSORED keep no page counter here.
     */
    override fun resetCache() {
        when (tab) {
            Tab.LATEST, Tab.MAIN -> {
                fetchVbzLatestNews.page = 0
            }
            Tab.GALLERY -> {
                fetchVbzGalleriesNews.page = 0
            }
            Tab.TRANSFERS -> {
                fetchVbzLatestNews.page = 0
            }
            else -> Unit
        }
    }

    /**
     * MAIN and LATEST share loadLatest, and only MAIN adds a top row.
     */
    enum class Tab {
        MAIN,
        LATEST,
        GALLERY,
        PREMIUM,
        TRANSFERS,
        SPONSORED,
    }
}
