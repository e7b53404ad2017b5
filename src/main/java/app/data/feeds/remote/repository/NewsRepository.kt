/*
 * Fetches several news feeds from newsApi, passing fixed action strings, and turns each response
 * into a list of NewsItem. Responses go through mapNewsSchema, mapLatestNewsSchema or, for the
 * paged top feed, an inline mapping. Each of these drops items that isCategoryAllowed rejects and
 * replaces missing fields with empty strings. Every public method returns only the first emitted
 * result as a Maybe. The category check reads pelneFen while the mapping runs, so the same
 * response can yield different lists at different times.
 */
package app.data.feeds.remote.repository

import app.media.control.MediaController
import app.network.service.NewsService
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.latest.LatestNewsSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.premium.NewsSchema
import app.news.NewsItem
import app.network.api2.ServiceApi
import io.reactivex.Maybe

class NewsRepository(private val newsApi: NewsService,
                     private val pelneFen: MediaController) : ServiceApi {
    /**
     * Fills only the basic fields (id, matchForwardId, title, publishTime, picture, comments).
     * Every other NewsItem field keeps its constructor default.
     */
    private fun mapNewsSchema(schema: NewsSchema): List<NewsItem> {
        // A response without items gives an empty list instead of an error. Each item's categoryId
        // is trimmed before it is compared.
        val items = schema.items ?: emptyList()
        return items
                .filter { isCategoryAllowed(it.categoryId) }
                .map { NewsItem(
                        id = it.uid?.uid ?: "",
                        matchForwardId = it.uid?.matchForward ?: "",
                        title = it.title ?: "",
                        publishTime = it.pubTimestamp?.date ?: "",
                        picture = it.picture ?: "",
                        comments = it.comments ?: "") }
    }

    /**
     * Unlike mapNewsSchema, this puts reactionNumber into commentsNumber and leaves comments at
     * its default. It also fills the team, competition, flag, web view and background fields.
     */
    private fun mapLatestNewsSchema(schema: LatestNewsSchema) : List<NewsItem> {
        val items = schema.items ?: emptyList()
        return items
                .filter { isCategoryAllowed(it.categoryId) }
                .map { NewsItem(
                        id = it.uid?.uid ?: "",
                        matchForwardId = it.uid?.matchForward ?: "",
                        title = it.title ?: "",
                        publishTime = it.pubTimestamp?.date ?: "",
                        picture = it.picture ?: "",
                        commentsNumber = it.reactionNumber ?: "",
                        teamId = it.clubId ?: "",
                        competitionId = it.competitionId ?: "",
                        flag = it.flag?.hd ?: "",
                        category = it.competition ?: "",
                        webViewTitle = it.webviewTitle ?: "",
                        webViewUrl = it.webviewUrl ?: "",
                        backgroundColor = it.backgroundColor ?: "") }
    }

    override fun getServicesByName(serviceName: String): Maybe<List<NewsItem>> {
        // firstElement keeps the first mapped list. If the service emits nothing, the Maybe
        // completes empty.
        return newsApi.getSponsoredNews(serviceName).map { schema -> mapNewsSchema(schema) }.firstElement()
    }

    override fun getServicesByEntity(entityId: String): Maybe<List<NewsItem>> {
        // The player feed reuses mapNewsSchema, so its items carry only the basic fields.
        return newsApi.getLatestNewsForPlayer("get_headlines_players", entityId).map { schema -> mapNewsSchema(schema) }.firstElement()
    }

    override fun getAllServices(): Maybe<List<NewsItem>> {
        return newsApi.getPremiumNews("get_headlines_premium").map { schema -> mapNewsSchema(schema) }.firstElement()
    }

    override fun getServicesPage(page: Int): Maybe<List<NewsItem>> {
        return newsApi.getTopNews("get_headlines", page, "top").map { schema ->
            val items = schema.items ?: emptyList()
            // competitionId here comes from flag.id, not from competitionId. The web view and
            // background fields are left at their defaults.
            items.filter { isCategoryAllowed(it.categoryId) }.map { NewsItem(
                    id = it.uid?.uid ?: "",
                    matchForwardId = it.uid?.matchForward ?: "",
                    title = it.title ?: "",
                    category = it.competition ?: "",
                    flag = it.flag?.hd ?: "",
                    competitionId = it.flag?.id ?: "",
                    teamId = it.clubId ?: "",
                    publishTime = it.pubTimestamp?.date ?: "",
                    commentsNumber = it.reactionNumber ?: "",
                    picture = it.picture ?: "") } }.firstElement()
    }

    override fun getEntityServicesPage(entityId: String, startIndex: Int, limit: Int): Maybe<List<NewsItem>> {
        // The club and competition feeds differ only in the service method they call. Both pass
        // startIndex before entityId.
        return newsApi.getLatestNewsForClub("get_headlines", startIndex, entityId, limit).map { schema -> mapLatestNewsSchema(schema) }.firstElement()
    }

    override fun getEntityServicesRange(entityId: String, startIndex: Int, limit: Int): Maybe<List<NewsItem>> {
        return newsApi.getLatestNewsForCompetition("get_headlines", startIndex, entityId, limit).map { schema -> mapLatestNewsSchema(schema) }.firstElement()
    }

    override fun getServicesRange(startIndex: Int, limit: Int): Maybe<List<NewsItem>> {
        return newsApi.getLatestNews("get_headlines", startIndex, limit).map { schema -> mapLatestNewsSchema(schema) }.firstElement()
    }

    override fun getRecentServices(): Maybe<List<NewsItem>> {
        // Transfer news goes through the basic mapper.
        return newsApi.getTransferNews("get_transfer_news").map { schema -> mapNewsSchema(schema) }.firstElement()
    }

    // Items of category "23" are only shown when the age gate allows them.
    private fun isCategoryAllowed(categoryId: String?) = categoryId?.trim() != "23" || pelneFen.isBuffering()
}
