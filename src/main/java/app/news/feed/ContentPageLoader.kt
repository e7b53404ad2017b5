package app.news.feed

import app.network.api2.ServiceApi
import app.news.NewsItem
import app.news.mapping.NewsRowMapper
import news.model.LinkType
import news.model.NewsPageContent
import io.reactivex.Observable

class ContentPageLoader(
    private val newsRepository: ServiceApi,
    private val converter: NewsRowMapper
) : PageFetcher {

    /**
     * Start offset for the COMPETITION and TEAM requests, which use a page size of 15. PLAYER
     * ignores it.
     */
    var page = 0

    @Suppress("UNCHECKED_CAST")
    fun load(entityUid: String, type: LinkType): Observable<NewsPageContent> = when (type) {
        LinkType.COMPETITION -> newsRepository.getEntityServicesRange(entityUid, page, 15).toObservable()
            .map(::withPaging)
        LinkType.TEAM -> newsRepository.getEntityServicesPage(entityUid, page, 15).toObservable()
            .map(::withPaging)
        LinkType.PLAYER -> newsRepository.getServicesByEntity(entityUid).toObservable()
            .map(::withoutPaging)
        // any other link type yields an empty source
        else -> Observable.empty()
    }

    /**
     * More pages are assumed while a page comes back non-empty, so an empty page ends paging.
     */
    private fun withPaging(list: List<NewsItem>) =
        NewsPageContent(converter.toContents(list), list.isNotEmpty())

    /**
     * Player news is fetched as one unpaged list, so it never reports more pages.
     */
    private fun withoutPaging(list: List<NewsItem>) =
        NewsPageContent(converter.toContents(list), false)
}
