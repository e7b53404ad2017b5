package app.news.feed

import app.network.api2.ServiceApi
import app.news.NewsItem
import app.news.mapping.NewsRowMapper
import news.model.LinkType
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsPageContent
import k.a.c0.e.d.c
import k.a.p_2

class ContentPageLoader(
    private val newsRepository: ServiceApi,
    private val converter: NewsRowMapper
) : PageFetcher {

    /**
     * Page index for the DETAIL and NEWS requests, which use a page size of 15. ARTICLE ignores
     * it.
     */
    var page = 0

    @Suppress("UNCHECKED_CAST")
    fun load(entityUid: String, type: LinkType): p_2<VbzNewsPageContent> = when (type) {
        LinkType.DETAIL -> newsRepository.getCompetitionNews(entityUid, 15, page)
            .k(::withPaging)
        LinkType.NEWS -> newsRepository.getTeamNews(entityUid, 15, page)
            .k(::withPaging)
        LinkType.ARTICLE -> newsRepository.getPlayerNews(entityUid)
            .k(::withoutPaging)
        // any other link type yields an empty source
        else -> c.a as p_2<VbzNewsPageContent>
    }

    /**
     * More pages are assumed while a page comes back non-empty, so an empty page ends paging.
     */
    private fun withPaging(list: List<NewsItem>) =
        VbzNewsPageContent(converter.toContents(list), list.isNotEmpty())

    /**
     * Player news is fetched as one unpaged list, so it never reports more pages.
     */
    private fun withoutPaging(list: List<NewsItem>) =
        VbzNewsPageContent(converter.toContents(list), false)
}
