/*
 * Implements every ServiceApi query by succeeding immediately with an empty list. Callers
 * therefore get onSuccess with no items rather than an empty completion.
 */
package app.network.api2

import app.news.NewsItem
import io.reactivex.Maybe

class ServiceApiImpl : ServiceApi {
    override fun getServicesByName(serviceName: String): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }

    override fun getServicesByEntity(entityId: String): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }

    override fun getAllServices(): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }

    override fun getServicesPage(page: Int): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }

    /**
     * The page and pageSize arguments are not read, so this result looks the same as a query that
     * found no matches.
     */
    override fun getEntityServicesPage(
        entityId: String,
        page: Int,
        pageSize: Int
    ): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }

    override fun getEntityServicesRange(
        entityId: String,
        minFeedId: Int,
        count: Int
    ): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }

    /**
     * minFeedId and count are ignored as well, so paging forward by feed id never yields further
     * items.
     */
    override fun getServicesRange(minFeedId: Int, count: Int): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }

    override fun getRecentServices(): Maybe<List<NewsItem>> {
        return Maybe.just(listOf())
    }
}
