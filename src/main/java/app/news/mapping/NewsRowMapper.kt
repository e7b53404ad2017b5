/*
 * Maps NewsItem records to VbzNewsContent and builds latest-news rows, adding MPU ad rows when the
 * ad server is DFP. toContent formats the publish time; toContents and buildRowsWithAds call it
 * for each item. buildLatestRows works on already-mapped page content and merges it with rows kept
 * from an earlier page. Each row's read flag comes from readArticleHelper cast to
 * SeenContentPreferences, so the store passed in has to be of that type.
 */
package app.news.mapping

import app.datetime.AdServerType
import app.matchdetail.nav.ViewMarker
import app.news.NewsItem
import app.setup.ErrorHandler
import vbz.seen.SeenContentPreferences
import vbz.seen.SeenContentStore
import com.beltera.livescores.presentation.ui.news.latest.row.VbzLatestNewsRow
import com.beltera.livescores.presentation.ui.news.latest.row.VbzTopNewsRow
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.more.row.RecyclerviewLoadingRow
import news.model.NewsPageContent
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat
import java.util.concurrent.TimeUnit

class NewsRowMapper(
        val readArticleHelper: SeenContentStore,
        private val exceptionLogger: ErrorHandler
) {

    fun toContent(newsItem: NewsItem): VbzNewsContent {
        val id = newsItem.id
        val matchForwardId = newsItem.matchForwardId
        val title = newsItem.title
        val category = newsItem.category
        val flag = newsItem.flag
        val competitionId = newsItem.competitionId
        val teamId = newsItem.teamId
        val time = newsItem.publishTime
        // A time inside today, from local midnight, prints as HH:mm, and any other time prints as
        // dd/MM/yy. An empty time gives an empty string without logging; an unparsable one is
        // logged and also gives an empty string.
        val publishTime = if (time.isNotEmpty()) {
            try {
                val epoch = TimeUnit.SECONDS.toMillis(time.toLong())
                val dateTime = DateTime(epoch, DateTimeZone.getDefault())

                // A Joda interval excludes its end, so an item stamped exactly at the next
                // midnight prints as a date.
                val interval = Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE)

                if (interval.contains(dateTime))
                    DateTimeFormat.forPattern("HH:mm").print(dateTime)
                else
                    DateTimeFormat.forPattern("dd/MM/yy").print(dateTime)

            } catch (e: Exception) {
                exceptionLogger.onError(e)
                ""
            }
        } else {
            ""
        }
        val commentsNumber = newsItem.commentsNumber
        val picture = newsItem.picture
        val webViewUrl = newsItem.webViewUrl
        val webViewTitle = newsItem.webViewTitle
        val backgroundColor = newsItem.backgroundColor

        // Arguments are positional, so this order must match the VbzNewsContent constructor's
        // parameters.
        return VbzNewsContent(
                id,
                matchForwardId,
                commentsNumber,
                title,
                category,
                flag,
                publishTime,
                picture,
                competitionId,
                teamId,
                webViewUrl,
                webViewTitle,
                backgroundColor
        )
    }

    /**
     * Keeps input order with one content per item; an empty list gives an empty list.
     */
    fun toContents(newsItems: List<NewsItem>): List<VbzNewsContent> {
        val contents = mutableListOf<VbzNewsContent>()
        for (newsItem in newsItems) {
            contents.add(toContent(newsItem))
        }
        return contents
    }

    fun buildLatestRows(
            newsPage: NewsPageContent,
            existing: List<ViewMarker>?,
            adsNetwork: AdServerType,
            adUnit: String,
            adMidUnit: String
    ): List<ViewMarker> {
        val viewMarkers = ArrayList<ViewMarker>()
        // Counts ad rows carried over from the earlier list; any carried ad stops the mid-list ad
        // on this page.
        var adAdded = 0

        // keep if not loading / if top/latest / ads
        if (existing != null && existing.isNotEmpty()) {
            // Only top rows, latest rows and ad rows are kept. Anything else, such as an old
            // loading row, is dropped so that it can be re-added at the end.
            for (viewMarker in existing) {
                if (viewMarker is VbzTopNewsRow || viewMarker is VbzLatestNewsRow) {
                    viewMarkers.add(viewMarker)
                } else if (viewMarker is AdsMpuRow) {
                    adAdded++
                    viewMarkers.add(viewMarker)
                }
            }
        }

        val content = newsPage.news
        var newsIndex = 0

        // newsIndex restarts on each call, so on DFP every page puts a top ad after its own first
        // item.
        for (newsPageContent in content) {
            newsIndex++

            // build
            val isRead = (readArticleHelper as SeenContentPreferences).isArticleRead(newsPageContent.uid)
            viewMarkers.add(VbzLatestNewsRow(newsPageContent, isRead))

            // add top Google Ad after the first news
            if (newsIndex == 1 && adsNetwork == AdServerType.DFP) {
                val mpuRow = AdsMpuRow(adsNetwork, adUnit, "")
                viewMarkers.add(mpuRow)
            }

            // add Google Ad if news == 4 & no ads yet
            if (adAdded == 0 && newsIndex == 4 && adsNetwork == AdServerType.DFP) {
                val mpuRow = AdsMpuRow(adsNetwork, adMidUnit, "")
                viewMarkers.add(mpuRow)
            }
        }

        // add loading
        if (newsPage.hasNextPage) viewMarkers.add(RecyclerviewLoadingRow())

        return viewMarkers
    }

    fun buildRowsWithAds(
            newsItems: List<NewsItem>,
            adsNetwork: AdServerType,
            adUnit: String,
            adMidUnit: String
    ): List<ViewMarker> {
        val rows = newsItems.map { newsItem ->
            val content = toContent(newsItem)
            val isRead = (readArticleHelper as SeenContentPreferences).isArticleRead(content.uid)
            VbzLatestNewsRow(content, isRead)
        }

        // With a non-DFP server or no items, the plain rows are returned without ads.
        if (adsNetwork != AdServerType.DFP || rows.isEmpty()) return rows

        val mutableRows = rows.toMutableList<ViewMarker>()
        val topRow = AdsMpuRow(adsNetwork, adUnit, "")
        // Index 1 places the top ad after the first item; the emptiness check above guarantees
        // that item exists.
        mutableRows.add(1, topRow)

        // Four items plus the top ad give size 5, so add(5) appends the mid ad at the end. Three
        // items give size 4, so no mid ad is added.
        if (adMidUnit.isNotEmpty() && mutableRows.size >= 5) {
            val midRow = AdsMpuRow(adsNetwork, adMidUnit, "")
            mutableRows.add(5, midRow)
        }

        return mutableRows
    }
}
